/*
 * Stand-in for the parameter annotation shared.lang.annotations.NotNullParam, which no registry serves. Written from
 * the app's callers: a marker on parameters, with no members and no effect.
 */
package shared.lang.annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.PARAMETER)
public @interface NotNullParam {
}
