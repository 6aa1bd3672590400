/*
 * Annotation kept at run time on types and methods, holding one UrlEnum that reflection can read.
 */
package cn.tellerex.driver.net;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ ElementType.TYPE, ElementType.METHOD })
public @interface YUrl {
    UrlEnum value();
}
