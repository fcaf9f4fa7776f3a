/* Stand-in for the web framework's JSON body binding annotation (resolved by RequestJsonBodyMethodArgumentResolver). */
package com.solmevo.x38.control.bind.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Binds a handler parameter to the JSON request body: to its top-level property {@code param},
 * or to the whole body when {@code param} is empty.
 */
@Target(ElementType.PARAMETER)
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface RequestJsonBody {

	/** Top-level property of the body; empty for the whole body. */
	String param() default "";

	/** A missing required property is a client error; a missing optional one gives null. */
	boolean required() default true;
}
