package com.solmevo.af20a.dao;

import com.solmevo.af20a.model.En03Correlacion;
import com.solmevo.x38.dto.JerarquiaDto;
import com.solmevo.x38.dto.TableRequestDto;
import com.solmevo.x38.dto.TableRowDto;

import java.util.List;

/**
 * <p>Data Access Object (dao) of the <b>En03Correlacion</b> table.</p>
 */
public interface En03CorrelacionDao {
	
	/**
	 * Stores a new <code>En03Correlacion</code> entity 
	 * 
	 * @param en03Correlacion The entity to be added
	 * @return The added entity
	 */
	En03Correlacion add(En03Correlacion en03Correlacion);

	/**
	 * Updates an existing <code>En03Correlacion</code> entity 
	 * 
	 * @param en03Correlacion The entity to be modified
	 * @return The modified entity
	 */
	En03Correlacion update(En03Correlacion en03Correlacion);


	/**
	 * Retrieve a En03Correlacion entity according to the values stored in the parameter.
	 * @param en03Correlacion The entity to be found
	 * @return The entity found with the requested values.
	 */
	En03Correlacion find(En03Correlacion en03Correlacion);

	/**
	 * Deletes an existing <code>En03Correlacion</code> entity via the primary key fields.
	 * 
	 * @param en03Correlacion The entity to be deleted
	 */
	void remove(En03Correlacion en03Correlacion);

	/**
	 * Retrieves a list the all the <code>En03Correlacion</code> entities according to the
	 * non-empty fields in the argument object.
	 * 
	 * @param en03Correlacion The entity to filter the results
	 * @param tableRequestDto The information of the requested page
	 * @return a list the all the <code>En03Correlacion</code> entities according to the
	 * non-empty fields in the argument object
	 */
	List<En03Correlacion> findAll(En03Correlacion en03Correlacion, TableRequestDto tableRequestDto);

	/**
	 * <p>Retrieves a list the all the <code>En03Correlacion</code> entities according to the
	 * non-empty fields in the argument object using the words 'LIKE' and the upper case in
	 * the string type fields</p>
	 * 
	 * @param en03Correlacion The entity to filter the results
	 * @param tableRequestDto The information of the requested page
	 * @param startsWith Indicates if the like comparison only matches the start of the value
	 * @return s list the all the <code>En03Correlacion</code> entities according to the
	 * non-empty fields in the argument object
	 */
	List<En03Correlacion> findAllLike(En03Correlacion en03Correlacion, TableRequestDto tableRequestDto, Boolean startsWith);

	/**
	 * Deletes the collection of selected entities matching the filter.
	 * 
	 * @param filterEn03Correlacion Bean used as filter in the WHERE condition
	 * @param tableRequestDto The informations of the requested page
	 * @param startsWith Indicates if the like comparison only matches the start of the value
	 */
	void removeMultiple(En03Correlacion filterEn03Correlacion, TableRequestDto tableRequestDto, Boolean startsWith);

	/**
	 * Count the number of all the <code>En03Correlacion</code> entities according to the
	 * non-empty fields in the argument object using the words 'LIKE' and the upper case in
	 * the string type fields.
	 * 
	 * @param en03Correlacion The entity to filter the results
	 * @param startsWith Indicates if the like comparison only matches the start of the value
	 * @return The number of the queried entities
	 */
	Long findAllLikeCount(En03Correlacion en03Correlacion, Boolean startsWith);
	/**
	 * Count the number of all the <code>En03Correlacion</code> entities according to the
	 * non-empty fields in the argument object.
	 * 
	 * @param en03Correlacion The entity to filter the results
	 * @return The number of the queried entities
	 */
	Long findAllCount(En03Correlacion en03Correlacion);
	
	/**
	 * Recovers the ordered collection of <code>En03Correlacion</code> corresponding with the parameter
	 * <code>en03Correlacion</code> and the table parameters <code>tableRequestDto</code>
	 * 
	 * @param en03Correlacion
	 *            Bean used as filter in the WHERE condition
	 * @param tableRequestDto
	 *            The current page information
	 * @param startsWith
	 *            if true the like condition only matches the start of the value
	 * @return The collection of dtos and the rowNum for reordering
	 */
	List<TableRowDto<En03Correlacion>> reorderSelection(En03Correlacion en03Correlacion,
			TableRequestDto tableRequestDto, Boolean startsWith);
	
	/**
	 * Search the ordered collection of <code>En03Correlacion</code> corresponding with the parameters
	 * <code>filterParams</code>, <code>searchParams</code> and the table parameters
	 * <code>tableRequestDto</code>
	 * 
	 * @param filterParams
	 *            param used as filter in the WHERE condition
	 * @param searchParams
	 *            param who contains the search information
	 * @param tableRequestDto
	 *            the table parameters
	 * @param startsWith
	 *            if true the like condition only matches the start of the value
	 * @return collection of dtos and the rowNum for reordering
	 */
	List<TableRowDto<En03Correlacion>> search(
			En03Correlacion filterParams, En03Correlacion searchParams,
			TableRequestDto tableRequestDto, Boolean startsWith);
	
	/**
	 * Recovers the ordered collection of <code>En03Correlacion</code> corresponding with the parameter
	 * <code>En03Correlacion</code> and the table parameters <code>tableRequestDto</code>
	 * 
	 * @param filterEn03Correlacion
	 *            model used as filter in the WHERE condition
	 * @param tableRequestDto
	 *            the table parameters
	 * @return The collection of hierarchy dtos
	 */
	List<JerarquiaDto<En03Correlacion>> findAllLikeJerarquia(En03Correlacion filterEn03Correlacion,
			TableRequestDto tableRequestDto);
	/**
	 * Count the elements of the ordered collection of
	 * <code>En03Correlacion</code> corresponding with the parameter <code>En03Correlacion</code>
	 * 
	 * @param filterEn03Correlacion 
	 *            model used as filter in the WHERE condition
	 * @param tableRequestDto
	 *            The current page information
	 * @return The size of the collection
	 */
	Long findAllLikeCountJerarquia(En03Correlacion filterEn03Correlacion,
			TableRequestDto tableRequestDto);
	
	/**
	 * Recovers the ordered collection of <code>En03Correlacion</code> corresponding with the parameter
	 * <code>En03Correlacion</code> and the table parameters <code>tableRequestDto</code>
	 * 
	 * @param filterEn03Correlacion
	 *            Bean used as filter in the WHERE condition
	 * @param tableRequestDto
	 *            The current page information
	 * @return The collection of dtos and the rowNum for reordering
	 */
	List<TableRowDto<En03Correlacion>> findAllChild(En03Correlacion filterEn03Correlacion,
			TableRequestDto tableRequestDto);
	
	/**
	 * Retrieves a list the all the <code>En03Correlacion</code> entities according to the table
	 * parameter <code>tableRequestDto</code>
	 * 
	 * @param filterEn03Correlacion the En03Correlacion used to filter the result
	 * @param tableRequestDto the table params
	 * @param startsWith if true the like condition only matches the start of the value
	 * @return A list the all the <code>En03Correlacion</code> entities according to the
	 * reqired table parameters
	 */
	List<En03Correlacion> getMultiple(En03Correlacion filterEn03Correlacion,
			TableRequestDto tableRequestDto, Boolean startsWith);
}
