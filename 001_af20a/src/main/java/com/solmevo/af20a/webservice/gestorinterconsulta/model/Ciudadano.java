package com.solmevo.af20a.webservice.gestorinterconsulta.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Objeto con los datos del ciudadano.
 * <p>
 * Es un objeto de la familia Model para el WebService
 * GestorInterconsEstandarizartePortType.
 */
@XmlType
@XmlAccessorType(XmlAccessType.FIELD)
public class Ciudadano {
}
