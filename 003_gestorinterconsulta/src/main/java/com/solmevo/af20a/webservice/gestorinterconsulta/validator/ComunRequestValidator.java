/*
 * Holds input checks shared by the service's request validators. Each public method looks at one
 * incoming block (social service, social worker, care unit, its municipality, healthcare person)
 * and appends an Af20aDetallesError to the caller's list for each problem it finds. None of them
 * throws, so a caller can run several checks and report every error at once. For the social
 * worker, the document type picks the check for the document number. DNI and NIE numbers must end
 * in the matching control letter, and a passport needs two capital letters and six digits.
 */
package com.solmevo.af20a.webservice.gestorinterconsulta.validator;

import com.solmevo.af20a.webservice.gestorinterconsulta.constantes.ConstantesWS;
import com.solmevo.af20a.webservice.gestorinterconsulta.fault.Af20aDetallesError;
import com.solmevo.af20a.webservice.gestorinterconsulta.model.MunicipioUnidad;
import com.solmevo.af20a.webservice.gestorinterconsulta.model.PersonaSanitaria;
import com.solmevo.af20a.webservice.gestorinterconsulta.model.ServicioSocial;
import com.solmevo.af20a.webservice.gestorinterconsulta.model.TrabajadorSocial;
import com.solmevo.af20a.webservice.gestorinterconsulta.model.UnidadAsistencial;

import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.springframework.stereotype.Component;

/**
 * A stateless Spring component, so a single instance can be injected into several validators.
 */
@Component
public class ComunRequestValidator {

    /**
     * A null block adds one error and stops. Otherwise the id and the description are checked on
     * their own, so both errors can appear together; a null or empty string counts as missing.
     */
    public void validateServicioSocial(ServicioSocial servicioSocial, List<Af20aDetallesError> detallesError) {
        if (servicioSocial == null) {
            detallesError.add(new Af20aDetallesError(ConstantesWS.ERR_ENTRADA_SERVICIO_SOCIAL, ConstantesWS.ERR_ENTRADA_SERVICIO_SOCIAL_DESC));
        } else {
            if (StringUtils.isEmpty(servicioSocial.getIdServicioSocialBase())) {
                detallesError.add(new Af20aDetallesError(ConstantesWS.ERR_ENTRADA_SERVICIO_SOCIAL_ID, ConstantesWS.ERR_ENTRADA_SERVICIO_SOCIAL_ID_DESC));
            }
            if (StringUtils.isEmpty(servicioSocial.getDescServicioSocialBase())) {
                detallesError.add(new Af20aDetallesError(ConstantesWS.ERR_ENTRADA_SERVICIO_SOCIAL_DESCRIPCION, ConstantesWS.ERR_ENTRADA_SERVICIO_SOCIAL_DESCRIPCION_DESC));
            }
        }
    }

    /**
     * The identification checks run in order, and only the first failure adds an error: missing
     * type, then unknown type, then missing number, then a number that does not fit its type. The
     * name is checked on its own afterwards, so at most two errors come from a non-null worker.
     */
    public void validateTrabajadorSocial(TrabajadorSocial trabajadorSocial, List<Af20aDetallesError> detallesError) {
        if (trabajadorSocial == null) {
            detallesError.add(new Af20aDetallesError(ConstantesWS.ERR_ENTRADA_TRABAJADOR_SOCIAL, ConstantesWS.ERR_ENTRADA_TRABAJADOR_SOCIAL_DESC));
        } else {
            if (StringUtils.isNotEmpty(trabajadorSocial.getTipoIdentificacionTrabajadorSocial())) {
                if (isValidTipoIdentificacion(trabajadorSocial.getTipoIdentificacionTrabajadorSocial())) {
                    if (StringUtils.isNotEmpty(trabajadorSocial.getNumeroIdentificacionTrabajadorSocial())) {
                        // By this point the type is non-empty and appears in
                        // ConstantesWS.VALID_TIPOS_IDENTIFICACION, so the switch in
                        // isValidNumeroIdentificacion never receives null.
                        if (!isValidNumeroIdentificacion(trabajadorSocial.getTipoIdentificacionTrabajadorSocial(),
                                trabajadorSocial.getNumeroIdentificacionTrabajadorSocial())) {
                            detallesError.add(new Af20aDetallesError(ConstantesWS.ERR_ENTRADA_TRABAJADOR_SOCIAL_NUM_IDENT_NO_VALIDO, ConstantesWS.ERR_ENTRADA_TRABAJADOR_SOCIAL_NUM_IDENT_NO_VALIDO_DESC));
                        }
                    } else {
                        detallesError.add(new Af20aDetallesError(ConstantesWS.ERR_ENTRADA_TRABAJADOR_SOCIAL_NUM_IDENT, ConstantesWS.ERR_ENTRADA_TRABAJADOR_SOCIAL_NUM_IDENT_DESC));
                    }
                } else {
                    detallesError.add(new Af20aDetallesError(ConstantesWS.ERR_ENTRADA_TRABAJADOR_SOCIAL_TIPO_IDENT_NO_VALIDO, ConstantesWS.ERR_ENTRADA_TRABAJADOR_SOCIAL_TIPO_IDENT_NO_VALIDO_DESC));
                }

            } else {
                // A null or empty type leaves the number unchecked, even when one was sent.
                detallesError.add(new Af20aDetallesError(ConstantesWS.ERR_ENTRADA_TRABAJADOR_SOCIAL_TIPO_IDENT, ConstantesWS.ERR_ENTRADA_TRABAJADOR_SOCIAL_TIPO_IDENT_DESC));
            }
            // Checked whatever the outcome of the identification checks above.
            if (StringUtils.isEmpty(trabajadorSocial.getNombreTrabajadorSocial())) {
                detallesError.add(new Af20aDetallesError(ConstantesWS.ERR_ENTRADA_TRABAJADOR_SOCIAL_NOMBRE, ConstantesWS.ERR_ENTRADA_TRABAJADOR_SOCIAL_NOMBRE_DESC));
            }
        }
    }

    /**
     * Only presence is checked; the unit's contents are not inspected.
     */
    public void validateUnidadAsistencial(UnidadAsistencial unidadAsistencial, List<Af20aDetallesError> detallesError) {
        if (unidadAsistencial == null) {
            detallesError.add(new Af20aDetallesError(ConstantesWS.ERR_ENTRADA_UNIDAD_ASISTENCIAL, ConstantesWS.ERR_ENTRADA_UNIDAD_ASISTENCIAL_DESC));
        }
    }

    public void validateMunicipioUnidad(MunicipioUnidad municipioUnidad, List<Af20aDetallesError> detallesError) {
        if (municipioUnidad == null) {
            detallesError.add(new Af20aDetallesError(ConstantesWS.ERR_ENTRADA_MUNICIPIO_UNIDAD, ConstantesWS.ERR_ENTRADA_MUNICIPIO_UNIDAD_DESC));
        }
    }

    public void validatePersonaSanitaria(PersonaSanitaria personaSanitaria, List<Af20aDetallesError> detallesError) {
        if (personaSanitaria == null) {
            detallesError.add(new Af20aDetallesError(ConstantesWS.ERR_ENTRADA_PERSONA_SANITARIA, ConstantesWS.ERR_ENTRADA_PERSONA_SANITARIA_DESC));
        }
    }

    /**
     * The match is exact and case-sensitive against the values in
     * ConstantesWS.VALID_TIPOS_IDENTIFICACION.
     */
    private boolean isValidTipoIdentificacion(String tipoIdentificacion) {
        return Arrays.asList(ConstantesWS.VALID_TIPOS_IDENTIFICACION).contains(tipoIdentificacion);
    }

    /**
     * Chooses the format rule by document type. Switching on a String requires tipo to be
     * non-null.
     */
    private boolean isValidNumeroIdentificacion(String tipo, String num) {
        switch (tipo) {
        case ConstantesWS.TIPO_IDENTIFICACION_DNI:
            return isValidDNI(num);
        case ConstantesWS.TIPO_IDENTIFICACION_NIE:
            return isValidNIE(num);
        case ConstantesWS.TIPO_IDENTIFICACION_PASAPORTE:
            return isValidPasaporte(num);
        default:
            // Any type without a rule of its own is rejected here.
            return false; // Tipo de documento no válido
        }
    }

    /**
     * Requires exactly eight digits followed by one capital letter, and the letter must equal the
     * control letter computed from the digits. A lowercase letter fails the pattern.
     */
    private boolean isValidDNI(String dni) {
        if (dni.matches("\\d{8}[A-Z]")) {
            // Eight digits are at most 99999999, which fits in an int, so parseInt in
            // calcularLetraDNI cannot overflow.
            char letraCalculada = calcularLetraDNI(dni.substring(0, 8));
            char letra = dni.charAt(8);
            return letraCalculada == letra;
        }
        return false;
    }

    /**
     * Requires X, Y or Z, then seven digits, then a capital control letter, for example X1234567L.
     */
    private boolean isValidNIE(String nie) {
        if (nie.matches("[XYZ]\\d{7}[A-Z]")) {
            char letra = nie.charAt(8);
            // Passes the prefix letter and the seven digits; the final letter is compared
            // afterwards.
            char letraCalculada = calcularLetraNIE(nie.substring(0, 8));
            return letraCalculada == letra;
        }
        return false;
    }

    /**
     * Checks the shape only. Letters must be uppercase and no check digit is verified, so AB123456
     * passes and ab123456 fails.
     */
    private boolean isValidPasaporte(String pasaporte) {
        // Verifica si el pasaporte tiene un formato válido (Ej: 2 letras seguidas de 6 números)
        return pasaporte.matches("[A-Z]{2}\\d{6}");
    }

    /**
     * The control letter is the character at position number mod 23 in the table. For example,
     * 12345678 mod 23 = 14, which gives 'Z', so 12345678Z is valid.
     */
    private char calcularLetraDNI(String dni) {
        String letras = "TRWAGMYFPDXBNJZSQVHLCKE";
        // The caller has already matched eight digits, so parsing cannot fail here.
        int num = Integer.parseInt(dni);
        int resto = num % 23;
        return letras.charAt(resto);
    }

    /**
     * Replaces the prefix letter with a digit (X=0, Y=1, Z=2) and then applies the DNI rule. For
     * X1234567L, "01234567" parses to 1234567, and 1234567 mod 23 = 19, which gives 'L'.
     */
    private char calcularLetraNIE(String nie) {
        String letras = "TRWAGMYFPDXBNJZSQVHLCKE";
        char primerCaracter = nie.charAt(0);
        int primerDigito;

        switch (primerCaracter) {
        case 'X':
            primerDigito = 0;
            break;
        case 'Y':
            primerDigito = 1;
            break;
        // Only Z can reach this branch, because isValidNIE has already matched the [XYZ] prefix.
        default:
            primerDigito = 2;
            break;
        }

        // Concatenating an int with a String gives the digit text, for example 0 + "1234567" gives
        // "01234567"; the leading zero disappears when it is parsed.
        String numerosSinPrimerCaracter = primerDigito + nie.substring(1);
        int num = Integer.parseInt(numerosSinPrimerCaracter);
        int resto = num % 23;
        return letras.charAt(resto);
    }

}
