/*
 * Serves subcategory records over HTTP under /subcategoria and hands every operation to the
 * injected service, returning its result as JSON or, for the file reports, letting the service
 * write the response itself. Single-record lookup and delete identify a subcategory by two path
 * integers: its own id and its parent category's id, both set on a fresh probe object. Table
 * endpoints take a filter entity and a TableRequestDto, both read from the JSON body through
 * RequestJsonBody. The controller holds no state besides the logger and the service, so handlers
 * can be called in any order.
 */
package com.solmevo.af20a.control;

import com.solmevo.af20a.model.Tm00Categoria;
import com.solmevo.af20a.model.Tm01SubCategoria;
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

/**
 * ControllerImpl Tm01subcategoria Controller class
 */
@Controller
@RequestMapping("/subcategoria")
public class Tm01SubCategoriaController {

    /**
     * One logger shared by all handlers; each writes a single info line per call, with a further
     * success line after the bulk delete.
     */
    private static final Logger logger = LoggerFactory.getLogger(Tm01SubCategoriaController.class);

    /**
     * Injected by Spring; every handler below delegates its real work to this service.
     */
    @Autowired
    private Tm01SubCategoriaService tm01SubCategoriaService;


    /**
     * Runs when Spring binds request parameters for this controller, so the editors below affect
     * form and query binding such as getAll's filter.
     */
    @InitBinder
    protected void initBinder(HttpServletRequest request, ServletRequestDataBinder binder) throws ServletException {
        // Lets byte[] properties be filled from uploaded multipart files.
        binder.registerCustomEditor(byte[].class, new ByteArrayMultipartFileEditor());
        // Dates are parsed with the date-time format for the request's locale; the true flag makes
        // an empty value bind as null instead of failing.
        binder.registerCustomEditor(Date.class,
                new CustomDateEditor(DateTimeManager.getDateTimeFormat(LocaleContextHolder.getLocale()), true));
    }


    /**
     * GET on the composite key, e.g. /subcategoria/5/2 asks for subcategory 5 belonging to
     * category 2.
     */
    @RequestMapping(value = "/{idTm01}/{tm00CategoriaIdTm00}", method = RequestMethod.GET)
    @ResponseBody
    public Tm01SubCategoria get(@PathVariable Integer idTm01, @PathVariable Integer tm00CategoriaIdTm00) {

        // A probe object carrying only the key, so the service can find the record by primary key.
        Tm01SubCategoria tm01SubCategoria = new Tm01SubCategoria();
        // The category must be attached before its id is set below. Otherwise getTm00Categoria()
        // below returns null.
        tm01SubCategoria.setTm00Categoria(new Tm00Categoria());
        tm01SubCategoria.setIdTm01(idTm01);
        tm01SubCategoria.getTm00Categoria().setIdTm00(tm00CategoriaIdTm00);
        // The probe is replaced by whatever the service's find returns, and that value becomes the
        // JSON response.
        tm01SubCategoria = this.tm01SubCategoriaService.find(tm01SubCategoria);
        logger.info("[GET - findBy_PK] : Obtener Tm01SubCategoria por PK");
        return tm01SubCategoria;

    }

    /**
     * GET without a path binds query parameters onto the filter through the binder editors above
     * and returns the matching list.
     */
    @RequestMapping(method = RequestMethod.GET)
    @ResponseBody
    public List<Tm01SubCategoria> getAll(@ModelAttribute Tm01SubCategoria filterTm01SubCategoria) {

        logger.info("[GET - find_ALL] : Obtener Tm01SubCategoria por filtro");
        return tm01SubCategoriaService.findAll(filterTm01SubCategoria, null);
    }


    /**
     * PUT /edit reads the entity from the JSON body through a message converter, so the property
     * editors in initBinder do not apply here; the response is the service's returned object, not
     * the request body.
     */
    @RequestMapping(value = "/edit", method = RequestMethod.PUT)
    @ResponseBody
    public Tm01SubCategoria edit(@RequestBody Tm01SubCategoria tm01SubCategoria) {

        Tm01SubCategoria tm01SubCategoriaAux = tm01SubCategoriaService.update(tm01SubCategoria);
        logger.info("[PUT] : Tm01SubCategoria actualizado correctamente");
        return tm01SubCategoriaAux;
    }

    /**
     * POST /add returns the object handed back by the service's add, not the request body.
     */
    @RequestMapping(value = "/add", method = RequestMethod.POST)
    @ResponseBody
    public Tm01SubCategoria add(@RequestBody Tm01SubCategoria tm01SubCategoria) {

        Tm01SubCategoria tm01SubCategoriaAux = tm01SubCategoriaService.add(tm01SubCategoria);
        logger.info("[POST] : Tm01SubCategoria insertado correctamente");
        return tm01SubCategoriaAux;
    }


    /**
     * DELETE uses the same two-id path as get and responds 200 with the probe built here, so the
     * caller receives the key that was sent rather than a read of the deleted record.
     */
    @RequestMapping(value = "/{idTm01}/{tm00CategoriaIdTm00}", method = RequestMethod.DELETE)
    @ResponseStatus(HttpStatus.OK)
    @ResponseBody
    public Tm01SubCategoria remove(@PathVariable Integer idTm01, @PathVariable Integer tm00CategoriaIdTm00) {

        Tm01SubCategoria tm01SubCategoria = new Tm01SubCategoria();
        // Same ordering as in get: the category must exist before its id is set two lines down.
        tm01SubCategoria.setTm00Categoria(new Tm00Categoria());
        tm01SubCategoria.setIdTm01(idTm01);
        tm01SubCategoria.getTm00Categoria().setIdTm00(tm00CategoriaIdTm00);
        tm01SubCategoriaService.remove(tm01SubCategoria);
        logger.info("[DELETE] : Tm01SubCategoria borrado correctamente");
        return tm01SubCategoria;

    }


    /**
     * Returns the view name "tm01subcategoria" rather than JSON, because there is no ResponseBody;
     * the model gets an empty instance under the same name for the form.
     */
    @RequestMapping(value = "/maint", method = RequestMethod.GET)
    public String getFormEdit(Model model) {
        logger.info("[GET - View] : tm01subcategoria");
        model.addAttribute("tm01subcategoria", new Tm01SubCategoria());
        return "tm01subcategoria";
    }


    /**
     * Filtered, paged table data: the filter comes from the body's "filter" parameter and the
     * paging and sorting request from the same body.
     */
    @RequestMapping(value = "/filter", method = RequestMethod.POST)
    @ResponseBody
    public TableResponseDto<Tm01SubCategoria> filter(
            @RequestJsonBody(param = "filter") Tm01SubCategoria filterTm01SubCategoria,
            @RequestJsonBody TableRequestDto tableRequestDto) {
        logger.info("[POST - filter] : Obtener Tm01SubCategorias");
        return tm01SubCategoriaService.filter(filterTm01SubCategoria, tableRequestDto, false);
    }

    /**
     * Takes two entities from the body, one under "filter" and one under "search", and returns
     * matching rows as TableRowDto entries.
     */
    @RequestMapping(value = "/search", method = RequestMethod.POST)
    @ResponseBody
    public List<TableRowDto<Tm01SubCategoria>> search(
            @RequestJsonBody(param = "filter") Tm01SubCategoria filterTm01SubCategoria,
            @RequestJsonBody(param = "search") Tm01SubCategoria searchTm01SubCategoria,
            @RequestJsonBody TableRequestDto tableRequestDto) {
        logger.info("[POST - search] : Buscar Tm01SubCategorias");
        return tm01SubCategoriaService.search(filterTm01SubCategoria, searchTm01SubCategoria, tableRequestDto, false);
    }

    /**
     * Bulk delete driven by the table selection and the filter; it answers 200 with the selected
     * ids.
     */
    @RequestMapping(value = "/deleteAll", method = RequestMethod.POST)
    @ResponseStatus(HttpStatus.OK)
    @ResponseBody
    public List<String> removeMultiple(@RequestJsonBody(param = "filter") Tm01SubCategoria filterTm01SubCategoria,
            @RequestJsonBody TableRequestDto tableRequestDto) {
        logger.info("[POST - removeMultiple] : Eliminar multiples Tm01SubCategorias");
        this.tm01SubCategoriaService.removeMultiple(filterTm01SubCategoria, tableRequestDto, false);
        // Reached only if removeMultiple returns without throwing.
        logger.info("All entities correctly deleted!");
        // The ids returned are the ones the client sent in the selection, read after the service
        // call, not a list confirmed by the service.
        return tableRequestDto.getMultiselection().getSelectedIds();
    }

    /**
     * Returns the filtered rows wrapped in JerarquiaDto for a hierarchical table view.
     */
    @RequestMapping(value = "/jerarquia/filter", method = RequestMethod.POST)
    @ResponseBody
    public TableResponseDto<JerarquiaDto<Tm01SubCategoria>> jerarquia(
            @RequestJsonBody(param = "filter") Tm01SubCategoria filterTm01SubCategoria,
            @RequestJsonBody TableRequestDto tableRequestDto) {
        logger.info("[POST - jerarquia] : Obtener Tm01SubCategorias jerarquia");
        return tm01SubCategoriaService.jerarquia(filterTm01SubCategoria, tableRequestDto, false);
    }

    /**
     * Fetches child rows for a hierarchy node; unlike the other table calls, the service method
     * here takes no boolean flag.
     */
    @RequestMapping(value = "/jerarquiaChildren", method = RequestMethod.POST)
    @ResponseBody
    public TableResponseDto<JerarquiaDto<Tm01SubCategoria>> jerarquiaChildren(
            @RequestJsonBody(param = "filter") Tm01SubCategoria filterTm01SubCategoria,
            @RequestJsonBody TableRequestDto tableRequestDto) {
        logger.info("[POST - jerarquia] : Obtener Tm01SubCategorias jerarquia - Hijos");
        return tm01SubCategoriaService.jerarquiaChildren(filterTm01SubCategoria, tableRequestDto);
    }


    /**
     * Returns the selected or filtered entities as a plain list for copying to the clipboard.
     */
    @RequestMapping(value = "/clipboardReport", method = RequestMethod.POST)
    @ResponseBody
    protected List<Tm01SubCategoria> getClipboardReport(
            @RequestJsonBody(param = "filter") Tm01SubCategoria filterTm01SubCategoria,
            @RequestJsonBody TableRequestDto tableRequestDto) {

        logger.info("[POST - clipboardReport] : : Copiar en Portapapeles");
        return tm01SubCategoriaService.getMultiple(filterTm01SubCategoria, tableRequestDto, false);

    }

    /**
     * One handler serves both /xlsReport and /xlsxReport; it returns nothing because the service
     * gets the servlet response and writes the file to it. Every report parameter is optional, so
     * the service may receive nulls for filter, columns, names, file name and title.
     */
    @RequestMapping(value = {"/xlsReport", "/xlsxReport"}, method = RequestMethod.POST, produces = MediaType.APPLICATION_OCTET_STREAM_VALUE)
    @ResponseBody
    protected void generateExcelReport(
            @RequestJsonBody(param = "filter", required = false) Tm01SubCategoria filter,
            @RequestJsonBody(param = "columns", required = false) String[] columns,
            @RequestJsonBody(param = "columnsName", required = false) String[] columnsName,
            @RequestJsonBody(param = "fileName", required = false) String fileName,
            @RequestJsonBody(param = "sheetTitle", required = false) String sheetTitle,
            @RequestJsonBody TableRequestDto tableRequestDto,
            HttpServletRequest request, HttpServletResponse response) throws ServletException {

        logger.info("[POST - generateExcelReport] : Devuelve un fichero excel");
        tm01SubCategoriaService.generateReport(filter, columns, columnsName, fileName, sheetTitle, tableRequestDto,
                request, response);

    }

    /**
     * The PDF, ODS and CSV handlers make the same generateReport call with the same arguments as
     * the Excel one; nothing here tells the formats apart, so the service must get the format from
     * the request it is passed.
     */
    @RequestMapping(value = "pdfReport", method = RequestMethod.POST, produces = MediaType.APPLICATION_OCTET_STREAM_VALUE)
    @ResponseBody
    protected void generatePDFReport(
            @RequestJsonBody(param = "filter", required = false) Tm01SubCategoria filter,
            @RequestJsonBody(param = "columns", required = false) String[] columns,
            @RequestJsonBody(param = "columnsName", required = false) String[] columnsName,
            @RequestJsonBody(param = "fileName", required = false) String fileName,
            @RequestJsonBody(param = "sheetTitle", required = false) String sheetTitle,
            @RequestJsonBody TableRequestDto tableRequestDto,
            HttpServletRequest request, HttpServletResponse response) {

        logger.info("[POST - generatePDFReport] : Devuelve un fichero pdf");
        tm01SubCategoriaService.generateReport(filter, columns, columnsName, fileName, sheetTitle,
                tableRequestDto, request, response);
    }

    /**
     * ODS export follows the same delegation as above, with the response written by the service.
     */
    @RequestMapping(value = "odsReport", method = RequestMethod.POST, produces = MediaType.APPLICATION_OCTET_STREAM_VALUE)
    @ResponseBody
    protected void generateODSReport(
            @RequestJsonBody(param = "filter", required = false) Tm01SubCategoria filter,
            @RequestJsonBody(param = "columns", required = false) String[] columns,
            @RequestJsonBody(param = "columnsName", required = false) String[] columnsName,
            @RequestJsonBody(param = "fileName", required = false) String fileName,
            @RequestJsonBody(param = "sheetTitle", required = false) String sheetTitle,
            @RequestJsonBody TableRequestDto tableRequestDto,
            HttpServletRequest request, HttpServletResponse response) {

        logger.info("[POST - generateODSReport] : Devuelve un fichero ods");
        tm01SubCategoriaService.generateReport(filter, columns, columnsName, fileName, sheetTitle,
                tableRequestDto, request, response);
    }

    /**
     * CSV export also writes through the service; sheetTitle is forwarded even though a CSV file
     * has no sheets.
     */
    @RequestMapping(value = "csvReport", method = RequestMethod.POST, produces = MediaType.APPLICATION_OCTET_STREAM_VALUE)
    @ResponseBody
    protected void generateCSVReport(
            @RequestJsonBody(param = "filter", required = false) Tm01SubCategoria filter,
            @RequestJsonBody(param = "columns", required = false) String[] columns,
            @RequestJsonBody(param = "columnsName", required = false) String[] columnsName,
            @RequestJsonBody(param = "fileName", required = false) String fileName,
            @RequestJsonBody(param = "sheetTitle", required = false) String sheetTitle,
            @RequestJsonBody TableRequestDto tableRequestDto,
            HttpServletRequest request, HttpServletResponse response) {

        logger.info("[POST - generateCSVReport] : Devuelve un fichero csv");
        tm01SubCategoriaService.generateReport(filter, columns, columnsName, fileName,
                sheetTitle, tableRequestDto, request, response);
    }
}
