// Stand-in of the MireMex host's object model, written from the report plug-in's calls.
package com.miremex.objectmodel.support.propertysource;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** Marks the getter of a property that the property sheet and the report show. */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface ModelProperty {
	String name();

	String category() default "";
}
