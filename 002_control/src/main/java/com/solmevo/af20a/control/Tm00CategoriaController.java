/*
 * Exposes category records over HTTP under /categoria as JSON CRUD, table filtering, search,
 * hierarchy and export endpoints, and also serves the maintenance view. Each handler builds or
 * receives a Tm00Categoria, hands it to Tm00CategoriaService, logs the action and returns the
 * service result. Deleting a category first looks up and removes its Tm01SubCategoria children
 * through the second service, then removes the category itself. The two injected services are the
 * only state the handlers share.
 */
package com.solmevo.af20a.control;

import com.solmevo.af20a.model.Tm00Categoria;
import com.solmevo.af20a.model.Tm01SubCategoria;
import com.solmevo.af20a.service.Tm00CategoriaService;
import com.solmevo.af20a.service.Tm01SubCategoriaService;
import com.solmevo.x38.control.bind.annotation.RequestJsonBody;
import com.solmevo.x38.dto.JerarquiaDto;
import com.solmevo.x38.dto.TableRequestDto;
import com.solmevo.x38.dto.TableResponseDto;
import com.solmevo.x38.dto.TableRowDto;
import com.solmevo.x38.util.DateTimeManager;

import java.util.Date;
import java.util.List;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.propertyeditors.CustomDateEditor;
import org.springframework.context.i18n.LocaleContextHolder;
import org.springframework.http.HttpStatus;
import org.springframework.http.MediaType;
import org.springframework.stereotype.Controller;
import org.springframework.ui.Model;
import org.springframework.web.bind.ServletRequestDataBinder;
import org.springframework.web.bind.annotation.InitBinder;
import org.springframework.web.bind.annotation.ModelAttribute;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.ResponseStatus;
import org.springframework.web.multipart.support.ByteArrayMultipartFileEditor;

@Controller
@RequestMapping(value = "/categoria")
public class Tm00CategoriaController {
	
    /**
     * One logger shared by every handler; each message is tagged with the HTTP verb and the
     * operation so the log lines can be traced back to an endpoint.
     */
    private static final Logger logger = LoggerFactory.getLogger(Tm00CategoriaController.class);

    /**
     * Handles every category operation, from lookup and persistence to filtering, hierarchy and
     * report output.
     */
    @Autowired
    private Tm00CategoriaService tm00CategoriaService;
    
    /**
     * Used only by remove, to find and delete the subcategories that belong to a category.
     */
    @Autowired
    private Tm01SubCategoriaService tm01SubCategoriaService;

    @InitBinder
    protected void initBinder(HttpServletRequest request, ServletRequestDataBinder binder) throws ServletException {
        // Lets an uploaded multipart file bind directly into a byte[] property.
        binder.registerCustomEditor(byte[].class, new ByteArrayMultipartFileEditor());
        // Dates are parsed with the pattern for the current request locale, and the true flag lets
        // an empty text value bind as null instead of failing.
        binder.registerCustomEditor(Date.class, new CustomDateEditor(
                DateTimeManager.getDateTimeFormat(LocaleContextHolder.getLocale()), true));
    }

    @RequestMapping(value = "/{idTm00}", method = RequestMethod.GET)
    @ResponseBody
    public Tm00Categoria get(@PathVariable Integer idTm00) {
        // The service looks records up by example, so a fresh probe carrying only the path id
        // stands in for the key.
        Tm00Categoria tm00Categoria = new Tm00Categoria();
        tm00Categoria.setIdTm00(idTm00);
        tm00Categoria = this.tm00CategoriaService.find(tm00Categoria);
        // Logged after the lookup, so the message appears only if find returned without throwing.
        logger.info("[GET - findBy_PK] : Obtener Tm00Categoria por PK");
        return tm00Categoria;
    }

    @RequestMapping(method = RequestMethod.GET)
    @ResponseBody
    public List<Tm00Categoria> getAll(@ModelAttribute Tm00Categoria filterTm00Categoria) {
        logger.info("[GET - find_ALL] : Obtener Tm00Categoria por filtro");
        // The second argument is passed as null, just as remove does for its subcategory lookup.
        return this.tm00CategoriaService.findAll(filterTm00Categoria, null);
    }

    @RequestMapping(value = "/edit", method = RequestMethod.PUT)
    @ResponseBody
    public Tm00Categoria edit(@RequestBody Tm00Categoria tm00Categoria) {
        // Returns the object the service hands back, not the request body, so the caller sees
        // whatever update produced.
        Tm00Categoria tm00CategoriaAux = tm00CategoriaService.update(tm00Categoria);
        logger.info("[PUT] : Tm00Categoria actualizado correctamente");
        return tm00CategoriaAux;
    }

    @RequestMapping(value = "/add", method = RequestMethod.POST)
    @ResponseBody
    public Tm00Categoria add(@RequestBody Tm00Categoria tm00Categoria) {
        // As with edit, the service's returned object is sent back to the caller in place of the
        // request body.
        Tm00Categoria tm00CategoriaAux = tm00CategoriaService.add(tm00Categoria);
        logger.info("[POST] : Tm00Categoria insertado correctamente");
        return tm00CategoriaAux;
    }

    @RequestMapping(value = "/{idTm00}", method = RequestMethod.DELETE)
    @ResponseStatus(HttpStatus.OK)
    @ResponseBody
    public Tm00Categoria remove(@PathVariable Integer idTm00) {
        // Only the id is set, and this bare object is both the delete key and the response body,
        // so the caller gets back the id but not the stored fields.
        Tm00Categoria tm00Categoria = new Tm00Categoria();
        tm00Categoria.setIdTm00(idTm00);
        
        //Borrar antes las tm00subcategorias hijas        
        Tm01SubCategoria tm01SubCategoria = new Tm01SubCategoria();
        // Linking the probe category makes findAll return only the subcategories attached to this
        // id.
        tm01SubCategoria.setTm00Categoria(tm00Categoria);        
        List<Tm01SubCategoria> listaSubcategorias =  this.tm01SubCategoriaService.findAll(tm01SubCategoria, null);
        // Children are removed one at a time before the parent, so no subcategory remains linked
        // to a category that no longer exists. An empty list skips straight to the parent delete.
        listaSubcategorias.stream().forEach(tm01SubCategoriaToDelete -> {this.tm01SubCategoriaService.remove(tm01SubCategoriaToDelete);});
        logger.info("[DELETE] : tm00subcategorias hijas eliminadas correctamente");
                
        //Borrar la tm00categoria seleccionada
        tm00CategoriaService.remove(tm00Categoria);
        logger.info("[DELETE] : Categoria borrado correctamente");
        return tm00Categoria;
    }

    @RequestMapping(value = "/maint", method = RequestMethod.GET)
    public String getFormEdit(Model model) {
        logger.info("[GET - View] : tm00categoria");
        // Empty objects under these two model keys give the view blank category and subcategory
        // forms to bind to.
        model.addAttribute("tm00categoria", new Tm00Categoria());
        model.addAttribute("tm01subcategoria", new Tm01SubCategoria());
        // The returned string is the view name that the page is rendered from.
        return "categoria";
    }

    /**
     * Both parameters come from one JSON body: the entity filter from its "filter" key, and the
     * paging, sorting and selection data from the body as a whole.
     */
    @RequestMapping(value = "/filter", method = RequestMethod.POST)
    @ResponseBody
    public TableResponseDto<Tm00Categoria> filter(
            @RequestJsonBody(param="filter") Tm00Categoria filterTm00Categoria, 
            @RequestJsonBody TableRequestDto tableRequestDto) {
        logger.info("[POST - filter] : Obtener Tm00Categorias");
        return this.tm00CategoriaService.filter(filterTm00Categoria, tableRequestDto, false);
    }

    @RequestMapping(value ="/search", method = RequestMethod.POST)
    @ResponseBody
    public List<TableRowDto<Tm00Categoria>> search(
            @RequestJsonBody(param="filter") Tm00Categoria filterTm00Categoria, 
            @RequestJsonBody(param="search") Tm00Categoria searchTm00Categoria, 
            @RequestJsonBody TableRequestDto tableRequestDto) {
        logger.info("[POST - search] : Buscar Tm00Categorias");
        // The filter narrows the rows and the separate "search" object holds the values to look
        // for. The result is a list of table rows, not a paged response.
        return this.tm00CategoriaService.search(filterTm00Categoria, searchTm00Categoria, tableRequestDto, false);
    }

    @RequestMapping(value = "/deleteAll", method = RequestMethod.POST)
    @ResponseStatus(HttpStatus.OK)
    @ResponseBody
    public List<String> removeMultiple(@RequestJsonBody(param="filter") Tm00Categoria filterTm00Categoria, @RequestJsonBody TableRequestDto tableRequestDto) {
        logger.info("[POST - removeMultiple] : Eliminar multiples Tm00Categorias");
        // The filter and the table request together tell the service which records to delete.
        this.tm00CategoriaService.removeMultiple(filterTm00Categoria, tableRequestDto, false);
        logger.info("All entities correctly deleted!");
        // The ids echoed back are the ones the client selected, read from the request, not a count
        // or list reported by the service.
        return tableRequestDto.getMultiselection().getSelectedIds();
    }
    
    @RequestMapping(value = "/jerarquia/filter", method = RequestMethod.POST)
    @ResponseBody
    public TableResponseDto<JerarquiaDto<Tm00Categoria>> jerarquia(
            @RequestJsonBody(param="filter") Tm00Categoria filterTm00Categoria, 
            @RequestJsonBody TableRequestDto tableRequestDto) {
        logger.info("[POST - jerarquia] : Obtener Tm00Categorias jerarquia");
        // Returns filtered categories wrapped as hierarchy entries, in the same paged table
        // response as filter.
        return this.tm00CategoriaService.jerarquia(filterTm00Categoria, tableRequestDto, false);
    }

    @RequestMapping(value = "/jerarquiaChildren", method = RequestMethod.POST)
    @ResponseBody
    public TableResponseDto<JerarquiaDto<Tm00Categoria>> jerarquiaChildren(
            @RequestJsonBody(param="filter") Tm00Categoria filterTm00Categoria, 
            @RequestJsonBody TableRequestDto tableRequestDto) {
        logger.info("[POST - jerarquia] : Obtener Tm00Categorias jerarquia - Hijos");
        // Unlike jerarquia, this call passes no boolean flag to the service.
        return this.tm00CategoriaService.jerarquiaChildren(filterTm00Categoria, tableRequestDto);
    }

    @RequestMapping(value = "/clipboardReport", method = RequestMethod.POST)
    @ResponseBody
    protected List<Tm00Categoria> getClipboardReport(@RequestJsonBody(param="filter") Tm00Categoria filterTm00Categoria, @RequestJsonBody TableRequestDto tableRequestDto) {
        logger.info("[POST - clipboardReport] : : Copiar en Portapapeles");
        // Gets the records for clipboard copy from the same filter and selection inputs used by
        // the table endpoints.
        return this.tm00CategoriaService.getMultiple(filterTm00Categoria, tableRequestDto, false);
    }

	/**
	 * Both paths reach this one handler. It writes the file itself through the servlet response
	 * and returns nothing, and every named parameter is optional, so the service may receive nulls
	 * for any of them.
	 */
	@RequestMapping(value = { "/xlsReport", "/xlsxReport" }, method = RequestMethod.POST, produces = MediaType.APPLICATION_OCTET_STREAM_VALUE)
	@ResponseBody
	protected void generateExcelReport(@RequestJsonBody(param = "filter", required = false) Tm00Categoria filter,
			@RequestJsonBody(param = "columns", required = false) String[] columns,
			@RequestJsonBody(param = "columnsName", required = false) String[] columnsName,
			@RequestJsonBody(param = "fileName", required = false) String fileName,
			@RequestJsonBody(param = "sheetTitle", required = false) String sheetTitle,
			@RequestJsonBody TableRequestDto tableRequestDto, HttpServletRequest request, HttpServletResponse response)
			throws ServletException {
		logger.info("[POST - generateExcelReport] : Devuelve un fichero excel");
		this.tm00CategoriaService.generateReport(filter, columns, columnsName, fileName, sheetTitle, tableRequestDto,
				request, response);
	}
	
	/**
	 * Calls the same generateReport as the other three report handlers with the same arguments, so
	 * the output format depends on what the service reads from the request.
	 */
	@RequestMapping(value = "pdfReport", method = RequestMethod.POST, produces = MediaType.APPLICATION_OCTET_STREAM_VALUE)
	@ResponseBody
	protected void generatePDFReport(@RequestJsonBody(param = "filter", required = false) Tm00Categoria filter,
			@RequestJsonBody(param = "columns", required = false) String[] columns,
			@RequestJsonBody(param = "columnsName", required = false) String[] columnsName,
			@RequestJsonBody(param = "fileName", required = false) String fileName,
			@RequestJsonBody(param = "sheetTitle", required = false) String sheetTitle,
			@RequestJsonBody TableRequestDto tableRequestDto, HttpServletRequest request, HttpServletResponse response) {
		logger.info("[POST - generatePDFReport] : Devuelve un fichero pdf");
		this.tm00CategoriaService.generateReport(filter, columns, columnsName, fileName, sheetTitle, tableRequestDto,
				request, response);
	}
	
	/**
	 * Identical delegation to the PDF and Excel handlers; only the mapped path and the log text
	 * differ.
	 */
	@RequestMapping(value = "odsReport", method = RequestMethod.POST, produces = MediaType.APPLICATION_OCTET_STREAM_VALUE)
	@ResponseBody
	protected void generateODSReport(@RequestJsonBody(param = "filter", required = false) Tm00Categoria filter,
			@RequestJsonBody(param = "columns", required = false) String[] columns,
			@RequestJsonBody(param = "columnsName", required = false) String[] columnsName,
			@RequestJsonBody(param = "fileName", required = false) String fileName,
			@RequestJsonBody(param = "sheetTitle", required = false) String sheetTitle,
			@RequestJsonBody TableRequestDto tableRequestDto, HttpServletRequest request, HttpServletResponse response) {
		logger.info("[POST - generateODSReport] : Devuelve un fichero ods");
		this.tm00CategoriaService.generateReport(filter, columns, columnsName, fileName, sheetTitle, tableRequestDto,
				request, response);
	}
	
	/**
	 * The CSV export follows the same route as the other reports, with the file content written
	 * straight to the response.
	 */
	@RequestMapping(value = "csvReport", method = RequestMethod.POST, produces = MediaType.APPLICATION_OCTET_STREAM_VALUE)
	@ResponseBody
	protected void generateCSVReport(@RequestJsonBody(param = "filter", required = false) Tm00Categoria filter,
			@RequestJsonBody(param = "columns", required = false) String[] columns,
			@RequestJsonBody(param = "columnsName", required = false) String[] columnsName,
			@RequestJsonBody(param = "fileName", required = false) String fileName,
			@RequestJsonBody(param = "sheetTitle", required = false) String sheetTitle,
			@RequestJsonBody TableRequestDto tableRequestDto, HttpServletRequest request, HttpServletResponse response) {
		logger.info("[POST - generateCSVReport] : Devuelve un fichero csv");
		this.tm00CategoriaService.generateReport(filter, columns, columnsName, fileName, sheetTitle, tableRequestDto,
				request, response);
	}

}
