/*
 * Checks a realizarInterconsulta request and collects every problem before reporting them together
 * in a single Af20aFault. It first checks that the categorisation list and the query text are
 * present. It then looks up each requested subcategory, and only when all of them exist does it
 * compare the areas of their parent categories. The area of the first entry's category decides
 * which blocks must be present: care unit, municipality and healthcare person for SALUD, or social
 * service and social worker for SOCIAL. Those block checks are delegated to ComunRequestValidator,
 * which appends to the same error list.
 */
package com.solmevo.af20a.webservice.gestorinterconsulta.validator;

import com.solmevo.af20a.service.Tm00CategoriaService;
import com.solmevo.af20a.service.Tm01SubCategoriaService;
import com.solmevo.af20a.webservice.catinterconsulta.model.Ambito;
import com.solmevo.af20a.webservice.catinterconsulta.model.Categoria;
import com.solmevo.af20a.webservice.catinterconsulta.model.SubCategoria;
import com.solmevo.af20a.webservice.gestorinterconsulta.constantes.ConstantesWS;
import com.solmevo.af20a.webservice.gestorinterconsulta.fault.Af20aDetallesError;
import com.solmevo.af20a.webservice.gestorinterconsulta.fault.Af20aFault;
import com.solmevo.af20a.webservice.gestorinterconsulta.fault.Af20aFaultBean;
import com.solmevo.af20a.webservice.gestorinterconsulta.model.CategoriaConsulta;
import com.solmevo.af20a.webservice.gestorinterconsulta.model.Ciudadano;
import com.solmevo.af20a.webservice.gestorinterconsulta.model.MunicipioUnidad;
import com.solmevo.af20a.webservice.gestorinterconsulta.model.PersonaSanitaria;
import com.solmevo.af20a.webservice.gestorinterconsulta.model.ServicioSocial;
import com.solmevo.af20a.webservice.gestorinterconsulta.model.TrabajadorSocial;
import com.solmevo.af20a.webservice.gestorinterconsulta.model.UnidadAsistencial;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;
import org.springframework.util.CollectionUtils;

/**
 * Has no per-request state: the error list is created on each validate call, so the shared
 * instance can be called concurrently as long as the injected services allow it.
 */
@Component
public class RealizarInterconsultaRequestValidator {

    private static final Logger logger = LoggerFactory.getLogger(RealizarInterconsultaRequestValidator.class);

    /**
     * Appends the block-level errors for the SALUD and SOCIAL cases to the list passed in.
     */
    @Autowired
    private ComunRequestValidator comunRequestValidator;

    /**
     * Looks up subcategories by id; a null result means the subcategory does not exist or is
     * inactive.
     */
    @Autowired
    private Tm01SubCategoriaService subCategoriaService;

    @Autowired
    private Tm00CategoriaService categoriaService;

    /**
     * Returns normally only when no error was collected. Otherwise it throws one fault listing all
     * errors in the order they were found. Ciudadano is accepted but never checked here.
     */
    public void validate(List<CategoriaConsulta> categorizacionConsulta,
            String consulta,
            UnidadAsistencial unidadAsistencial,
            MunicipioUnidad municipioUnidad,
            ServicioSocial servicioSocial,
            TrabajadorSocial trabajadorSocial,
            PersonaSanitaria personaSanitaria,
            Ciudadano ciudadano) throws Af20aFault {

        // The single list shared with every helper and with ComunRequestValidator, so all errors
        // end up in one fault.
        List<Af20aDetallesError> detallesError = new ArrayList<>();

        // Validaciones globales
        if (CollectionUtils.isEmpty(categorizacionConsulta)) {
            // A null list and an empty list both produce this error.
            detallesError.add(new Af20aDetallesError(ConstantesWS.ERR_ENTRADA_CATEGORIZACION_CONSULTA, ConstantesWS.ERR_ENTRADA_CATEGORIZACION_CONSULTA_DESC));
        }
        if (StringUtils.isEmpty(consulta)) {
            detallesError.add(new Af20aDetallesError(ConstantesWS.ERR_ENTRADA_CONSULTA, ConstantesWS.ERR_ENTRADA_CONSULTA_DESC));
        }

        // Si hay categorizacionConsulta, realizo las otras comprobaciones
        if (!CollectionUtils.isEmpty(categorizacionConsulta)
                && existAllCategorizacionConsulta(categorizacionConsulta, detallesError)) {

            // Validación de pertenencia al mismo ámbito
            if (!isMismoAmbitoCategorizacionConsulta(categorizacionConsulta)) {
                // Adding this error does not stop the checks below, which still use the first
                // entry's area.
                detallesError.add(new Af20aDetallesError(ConstantesWS.ERR_ENTRADA_CATEGORIZACION_CONSULTA_AMBITO, ConstantesWS.ERR_ENTRADA_CATEGORIZACION_CONSULTA_AMBITO_DESC));
            }

            // Validación de datos en función de su ámbito
            Ambito ambito = obtenerAmbito(categorizacionConsulta.get(0).getIdCategoria());
            // Only the first entry's area is used. Example: if the first id belongs to a SALUD
            // category, the care unit, municipality and healthcare person must be present, and the
            // social fields are ignored.
            switch (ambito) {
            case SALUD:
                comunRequestValidator.validateUnidadAsistencial(unidadAsistencial, detallesError);
                comunRequestValidator.validateMunicipioUnidad(municipioUnidad, detallesError);
                comunRequestValidator.validatePersonaSanitaria(personaSanitaria, detallesError);
                break;
            case SOCIAL:
                comunRequestValidator.validateServicioSocial(servicioSocial, detallesError);
                comunRequestValidator.validateTrabajadorSocial(trabajadorSocial, detallesError);
                break;
            // Any other area requires no blocks.
            default:
                break;
            }
        }

        // Raised only after every check has run, so the client receives the complete list rather
        // than just the first error.
        if (!detallesError.isEmpty()) {
            Af20aFaultBean faultBean = new Af20aFaultBean();
            faultBean.setDetallesError(detallesError);
            // "ValidationError" is the fault message; the details travel in the fault bean.
            throw new Af20aFault("ValidationError", faultBean);
        }
    }

    /**
     * Returns true only if every id resolved. Each missing id adds its own error, with the id in
     * the text, so three unknown ids produce three errors. Duplicate ids are looked up and counted
     * once per occurrence.
     */
    private boolean existAllCategorizacionConsulta(List<CategoriaConsulta> categorizacionConsulta, List<Af20aDetallesError> detallesError) {
        List<SubCategoria> listaSubCategoria = new ArrayList<>();
        // The lambda can append to these lists because the lists themselves never change, and the
        // stream is sequential.
        categorizacionConsulta.stream().forEach(categoriaConsulta -> {
            SubCategoria subCategoriaEncontrada = subCategoriaService.findSubCategoriaById(categoriaConsulta.getIdCategoria());
            // Controlo que existen todas las subCategorias y están de alta
            if (subCategoriaEncontrada != null) {
                listaSubCategoria.add(subCategoriaEncontrada);
            } else {
                detallesError.add(new Af20aDetallesError(ConstantesWS.ERR_ENTRADA_CATEGORIZACION_CONSULTA_NO_EXISTE,
                        MessageFormat.format("Todas las subCategorias de de la lista ''categorizacionConsulta'' deben existir. " +
                                "La subcategoría ''{0}'' no existe o está de baja.",
                                String.valueOf(categoriaConsulta.getIdCategoria()))
                        )
                );
            }
        });
        // The sizes match only if no lookup returned null.
        if (listaSubCategoria.size() == categorizacionConsulta.size()) {
            return true;
        }
        return false;
    }

    /**
     * Looks up each subcategory again and then its parent category. Returns true when all
     * categories share exactly one area, so a single entry always passes. It must only be called
     * after existAllCategorizacionConsulta succeeds, because a null subcategory would fail on
     * getIdCategoria.
     */
    private boolean isMismoAmbitoCategorizacionConsulta(List<CategoriaConsulta> categorizacionConsulta) {
        List<SubCategoria> listaSubCategoria = new ArrayList<>();
        categorizacionConsulta.stream().forEach(categoriaConsulta -> {
            listaSubCategoria.add(subCategoriaService.findSubCategoriaById(categoriaConsulta.getIdCategoria()));
        });
        List<Categoria> listaCategoria = new ArrayList<>();
        listaSubCategoria.stream().forEach(subCategoria -> {
            logger.info("categoria: " + subCategoria);
            listaCategoria.add(categoriaService.findCategoriaById(subCategoria.getIdCategoria()));
        });
        // Example: areas [SALUD, SALUD] give a distinct count of 1 and pass, while [SALUD, SOCIAL]
        // give 2 and fail.
        if (listaCategoria.stream().map(Categoria::getAmbito).distinct().count() == 1) {
            return true;
        }
        return false;

    }

    /**
     * Resolves a subcategory id to the area of its parent category through two lookups. The id
     * must already be known to exist.
     */
    private Ambito obtenerAmbito(Integer subCategoriaId) {
        SubCategoria subCategoria = subCategoriaService.findSubCategoriaById(subCategoriaId);
        Categoria categoria = categoriaService.findCategoriaById(subCategoria.getIdCategoria());
        return categoria.getAmbito();
    }
}
