/*
 * Empty interface; IndicatorAdapter keeps a host of this type.
 */
package app.ads;

public interface IndicatorHost {

}
