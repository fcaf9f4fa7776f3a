package com.solmevo.af20a.dao;

import com.solmevo.af20a.model.Se00Servicios;
import com.solmevo.x38.dto.JerarquiaDto;
import com.solmevo.x38.dto.TableRequestDto;
import com.solmevo.x38.dto.TableRowDto;

import java.util.List;

/**
 * <p>Data Access Object (dao) of the <b>Se00Servicios</b> table.</p>
 */
public interface Se00ServiciosDao {
	
	/**
	 * Stores a new <code>Se00Servicios</code> entity 
	 * 
	 * @param se00Servicios The entity to be added
	 * @return The added entity
	 */
	Se00Servicios add(Se00Servicios se00Servicios);

	/**
	 * Updates an existing <code>Se00Servicios</code> entity 
	 * 
	 * @param se00Servicios The entity to be modified
	 * @return The modified entity
	 */
	Se00Servicios update(Se00Servicios se00Servicios);


	/**
	 * Retrieve a Se00Servicios entity according to the values stored in the parameter.
	 * @param se00Servicios The entity to be found
	 * @return The entity found with the requested values.
	 */
	Se00Servicios find(Se00Servicios se00Servicios);

	/**
	 * Deletes an existing <code>Se00Servicios</code> entity via the primary key fields.
	 * 
	 * @param se00Servicios The entity to be deleted
	 */
	void remove(Se00Servicios se00Servicios);

	/**
	 * Retrieves a list the all the <code>Se00Servicios</code> entities according to the
	 * non-empty fields in the argument object.
	 * 
	 * @param se00Servicios The entity to filter the results
	 * @param tableRequestDto The information of the requested page
	 * @return a list the all the <code>Se00Servicios</code> entities according to the
	 * non-empty fields in the argument object
	 */
	List<Se00Servicios> findAll(Se00Servicios se00Servicios, TableRequestDto tableRequestDto);

	/**
	 * <p>Retrieves a list the all the <code>Se00Servicios</code> entities according to the
	 * non-empty fields in the argument object using the words 'LIKE' and the upper case in
	 * the string type fields</p>
	 * 
	 * @param se00Servicios The entity to filter the results
	 * @param tableRequestDto The information of the requested page
	 * @param startsWith Indicates if the like comparison only matches the start of the value
	 * @return s list the all the <code>Se00Servicios</code> entities according to the
	 * non-empty fields in the argument object
	 */
	List<Se00Servicios> findAllLike(Se00Servicios se00Servicios, TableRequestDto tableRequestDto, Boolean startsWith);

	/**
	 * Deletes the collection of selected entities matching the filter.
	 * 
	 * @param filterSe00Servicios Bean used as filter in the WHERE condition
	 * @param tableRequestDto The informations of the requested page
	 * @param startsWith Indicates if the like comparison only matches the start of the value
	 */
	void removeMultiple(Se00Servicios filterSe00Servicios, TableRequestDto tableRequestDto, Boolean startsWith);

	/**
	 * Count the number of all the <code>Se00Servicios</code> entities according to the
	 * non-empty fields in the argument object using the words 'LIKE' and the upper case in
	 * the string type fields.
	 * 
	 * @param se00Servicios The entity to filter the results
	 * @param startsWith Indicates if the like comparison only matches the start of the value
	 * @return The number of the queried entities
	 */
	Long findAllLikeCount(Se00Servicios se00Servicios, Boolean startsWith);
	/**
	 * Count the number of all the <code>Se00Servicios</code> entities according to the
	 * non-empty fields in the argument object.
	 * 
	 * @param se00Servicios The entity to filter the results
	 * @return The number of the queried entities
	 */
	Long findAllCount(Se00Servicios se00Servicios);
	
	/**
	 * Recovers the ordered collection of <code>Se00Servicios</code> corresponding with the parameter
	 * <code>se00Servicios</code> and the table parameters <code>tableRequestDto</code>
	 * 
	 * @param se00Servicios
	 *            Bean used as filter in the WHERE condition
	 * @param tableRequestDto
	 *            The current page information
	 * @param startsWith
	 *            if true the like condition only matches the start of the value
	 * @return The collection of dtos and the rowNum for reordering
	 */
	List<TableRowDto<Se00Servicios>> reorderSelection(Se00Servicios se00Servicios,
			TableRequestDto tableRequestDto, Boolean startsWith);
	
	/**
	 * Search the ordered collection of <code>Se00Servicios</code> corresponding with the parameters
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
	List<TableRowDto<Se00Servicios>> search(
			Se00Servicios filterParams, Se00Servicios searchParams,
			TableRequestDto tableRequestDto, Boolean startsWith);
	
	/**
	 * Recovers the ordered collection of <code>Se00Servicios</code> corresponding with the parameter
	 * <code>Se00Servicios</code> and the table parameters <code>tableRequestDto</code>
	 * 
	 * @param filterSe00Servicios
	 *            model used as filter in the WHERE condition
	 * @param tableRequestDto
	 *            the table parameters
	 * @return The collection of hierarchy dtos
	 */
	List<JerarquiaDto<Se00Servicios>> findAllLikeJerarquia(Se00Servicios filterSe00Servicios,
			TableRequestDto tableRequestDto);
	/**
	 * Count the elements of the ordered collection of
	 * <code>Se00Servicios</code> corresponding with the parameter <code>Se00Servicios</code>
	 * 
	 * @param filterSe00Servicios 
	 *            model used as filter in the WHERE condition
	 * @param tableRequestDto
	 *            The current page information
	 * @return The size of the collection
	 */
	Long findAllLikeCountJerarquia(Se00Servicios filterSe00Servicios,
			TableRequestDto tableRequestDto);
	
	/**
	 * Recovers the ordered collection of <code>Se00Servicios</code> corresponding with the parameter
	 * <code>Se00Servicios</code> and the table parameters <code>tableRequestDto</code>
	 * 
	 * @param filterSe00Servicios
	 *            Bean used as filter in the WHERE condition
	 * @param tableRequestDto
	 *            The current page information
	 * @return The collection of dtos and the rowNum for reordering
	 */
	List<TableRowDto<Se00Servicios>> findAllChild(Se00Servicios filterSe00Servicios,
			TableRequestDto tableRequestDto);
	
	/**
	 * Retrieves a list the all the <code>Se00Servicios</code> entities according to the table
	 * parameter <code>tableRequestDto</code>
	 * 
	 * @param filterSe00Servicios the Se00Servicios used to filter the result
	 * @param tableRequestDto the table params
	 * @param startsWith if true the like condition only matches the start of the value
	 * @return A list the all the <code>Se00Servicios</code> entities according to the
	 * reqired table parameters
	 */
	List<Se00Servicios> getMultiple(Se00Servicios filterSe00Servicios,
			TableRequestDto tableRequestDto, Boolean startsWith);
}
