<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="form" uri="http://www.springframework.org/tags/form" %>
<!DOCTYPE html>
<html>
<head>
<meta charset="UTF-8">
<title>Mantenimiento de subcategorías</title>
</head>
<body>
	<h1>Subcategorías</h1>
	<form:form id="tm01subcategoria" modelAttribute="tm01subcategoria" action="add" method="post">
		<label>Id <form:input path="idTm01" /></label>
		<label>Categoría <form:input path="tm00Categoria.idTm00" /></label>
		<label>Descripción (cas) <form:input path="desCasTm01" /></label>
		<label>Descripción (eus) <form:input path="desEusTm01" /></label>
		<label>Estado <form:input path="estadoTm01" maxlength="1" /></label>
		<button type="submit">Guardar</button>
	</form:form>

	<pre id="resultado"></pre>
	<script src="../static/formulario.js"></script>
</body>
</html>
