package evriro.gsqlparser.util.json;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a property of a model class; serialize = false keeps it out of the JSON output.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD, ElementType.FIELD})
public @interface JSONField {
    // Defaults to true, so the annotation alone does not exclude a property.
    boolean serialize() default true;
}
