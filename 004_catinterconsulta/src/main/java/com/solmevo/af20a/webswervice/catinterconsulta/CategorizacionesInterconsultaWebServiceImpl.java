/*
 * Exposes a SOAP web service that reads categories, answer categorizations, subcategories and
 * answers through two injected services. Each aggregate lookup first fetches a parent from the
 * category service. When that parent exists, it attaches the children that the subcategory service
 * returns for the same identifier. The two list operations do this for every element of the
 * returned list. The single subcategory and answer lookups delegate directly, and the only shared
 * state is the two service references.
 */
package com.solmevo.af20a.webswervice.catinterconsulta;

import com.solmevo.af20a.service.Tm00CategoriaService;
import com.solmevo.af20a.service.Tm01SubCategoriaService;
import com.solmevo.af20a.webservice.catinterconsulta.model.Categoria;
import com.solmevo.af20a.webservice.catinterconsulta.model.CategorizacionRespuesta;
import com.solmevo.af20a.webservice.catinterconsulta.model.Respuesta;
import com.solmevo.af20a.webservice.catinterconsulta.model.SubCategoria;
import com.sun.xml.ws.developer.SchemaValidation;

import java.util.List;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;
import javax.xml.ws.RequestWrapper;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.context.support.SpringBeanAutowiringSupport;

/**
 * Este servicio ofrece una serie de operaciones sobre las categorias y subcategorias de las item que 
 * se pueden solicitar en una inteconsulta.
 */
@WebService(serviceName = "categorizacionesInterconsultaWebService", portName = "categorizacionesInterconsultaWebServicePort", targetNamespace = "http://com.solmevo.af20a.integracion.webservice")
@SOAPBinding(style = SOAPBinding.Style.DOCUMENT, parameterStyle = SOAPBinding.ParameterStyle.WRAPPED)
@SchemaValidation
public class CategorizacionesInterconsultaWebServiceImpl extends SpringBeanAutowiringSupport {

    private static final Logger logger = LoggerFactory.getLogger(CategorizacionesInterconsultaWebServiceImpl.class);

    /**
     * Filled in when the SpringBeanAutowiringSupport constructor runs, which resolves beans from
     * the current Spring web application context; the class offers no other way to set it.
     */
    @Autowired
    private Tm00CategoriaService categoriaService;
    
    @Autowired
    private Tm01SubCategoriaService subCategoriaService;
    
	@WebMethod(exclude = false)
	@RequestWrapper(localName = "findCategoriaByIdRequest", className = "com.solmevo.af20a.webservice.catinterconsulta.wrapper.FindCategoriaByIdRequestWrapper")
    @WebResult(name = "categoria", targetNamespace = "http://com.solmevo.af20a.integracion.webservice")
    public Categoria findCategoriaById(@WebParam(name="idCategoria") Integer idCategoria) {
	    Categoria categoria = this.categoriaService.findCategoriaById(idCategoria);
	    // Children are looked up only for an existing category, so an unknown id makes a single
	    // service call and returns null rather than a category with an empty subcategory list.
	    if (categoria != null) {
    	    categoria.setSubCategorias(subCategoriaService.findSubCategoriasByCategoriaId(idCategoria));
	    }
	    return categoria;
	}

    /**
     * Follows the same parent-then-children pattern as findCategoriaById, using idRespuesta as the
     * key for both the categorization and its answers.
     */
    @WebMethod(exclude = false)
    @RequestWrapper(localName = "findCategorizacionRespuestasByIdRequest", className = "com.solmevo.af20a.webservice.catinterconsulta.wrapper.FindCategorizacionRespuestaByIdRequestWrapper")
    @WebResult(name = "categorizacionRespuestas", targetNamespace = "http://com.solmevo.af20a.integracion.webservice")
    public CategorizacionRespuesta findCategorizacionRespuestasById(@WebParam(name="idRespuesta") Integer idRespuesta) {
        CategorizacionRespuesta categorizacionRespuesta = this.categoriaService.findCategorizacionRespuestaById(idRespuesta);
        if (categorizacionRespuesta != null) {
            categorizacionRespuesta.setRespuestas(subCategoriaService.findRespuestasByCategorizacionRespuestaId(idRespuesta));
        }
        return categorizacionRespuesta;
    }

    
    @WebMethod(exclude = false)
    @RequestWrapper(localName = "findAllCategoriasRequest")
    @WebResult(name = "categorias", targetNamespace = "http://com.solmevo.af20a.integracion.webservice")
    public List<Categoria> findAllCategorias() {
        List<Categoria> listaCategorias = this.categoriaService.findAllCategorias();
        // For N categories this makes one listing call plus N subcategory calls, each keyed by
        // getIdCategoria(). For example, three categories lead to four service calls. The elements
        // are changed in place, and the same list is returned.
        listaCategorias.stream().forEach(categoria -> categoria.setSubCategorias(subCategoriaService.findSubCategoriasByCategoriaId(categoria.getIdCategoria())));
        return listaCategorias;
    }
    
    @WebMethod(exclude = false)
    @RequestWrapper(localName = "findAllCategorizacionRespuestasRequest")
    @WebResult(name = "categorizacionRespuestas", targetNamespace = "http://com.solmevo.af20a.integracion.webservice")
    public List<CategorizacionRespuesta> findAllCategorizacionRespuestas() {
        List<CategorizacionRespuesta> listaCategorizacionRespuestas = this.categoriaService.findAllCategorizacionRespuestas();
        // Each categorization is filled by its own getIdCategorizacionRespuesta() lookup, so the
        // number of answer calls equals the list size.
        listaCategorizacionRespuestas.stream()
                .forEach(categorizacionRespuesta -> categorizacionRespuesta.setRespuestas(subCategoriaService.findRespuestasByCategorizacionRespuestaId(categorizacionRespuesta.getIdCategorizacionRespuesta())));
        return listaCategorizacionRespuestas;
    }

    @WebMethod(exclude = false)
    @RequestWrapper(localName = "findSubCategoriaByIdRequest", className = "com.solmevo.af20a.webservice.catinterconsulta.wrapper.FindSubCategoriaByIdRequestWrapper")
    @WebResult(name = "subCategoria", targetNamespace = "http://com.solmevo.af20a.integracion.webservice")
    public SubCategoria findSubCategoriaById(@WebParam(name="idSubCategoria") Integer idSubCategoria) {
        // No children are attached here; the subcategory, or null, is passed through exactly as
        // the service returns it.
        return this.subCategoriaService.findSubCategoriaById(idSubCategoria);
    }
    
    @WebMethod(exclude = false)
    @RequestWrapper(localName = "findRespuestaByIdRequest", className = "com.solmevo.af20a.webservice.catinterconsulta.wrapper.FindRespuestaByIdRequestWrapper")
    @WebResult(name = "respuestas", targetNamespace = "http://com.solmevo.af20a.integracion.webservice")
    public Respuesta findRespuestaById(@WebParam(name="idRespuesta") Integer idRespuesta) {
        // The id here selects a single answer, while in findCategorizacionRespuestasById the same
        // parameter name idRespuesta selects a categorization.
        return this.subCategoriaService.findRespuestaById(idRespuesta);
    }



}
