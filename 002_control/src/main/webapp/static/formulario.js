// Envia los formularios de mantenimiento como JSON (los controladores leen @RequestBody JSON)
document.querySelectorAll('form').forEach(function (formulario) {
	formulario.addEventListener('submit', function (evento) {
		evento.preventDefault();
		var datos = {};
		new FormData(formulario).forEach(function (valor, campo) {
			if (valor === '') { return; }
			var partes = campo.split('.');
			var destino = datos;
			for (var i = 0; i < partes.length - 1; i++) {
				destino = destino[partes[i]] = destino[partes[i]] || {};
			}
			destino[partes[partes.length - 1]] = valor;
		});
		fetch(formulario.getAttribute('action'), {
			method: 'POST',
			headers: {'Content-Type': 'application/json'},
			body: JSON.stringify(datos)
		}).then(function (respuesta) { return respuesta.text(); }).then(function (texto) {
			document.getElementById('resultado').textContent = texto;
		});
	});
});
