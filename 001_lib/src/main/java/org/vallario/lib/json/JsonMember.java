/*
 * Names the JSON key a field maps to. Runtime retention lets reflection read it, and only fields
 * may carry it.
 */
package org.vallario.lib.json;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface JsonMember {

    /**
     * @return json name
     */
    String name();

}
