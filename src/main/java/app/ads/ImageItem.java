/*
 * Empty item type with no fields; the image response listener adds instances to the display's
 * list.
 */
package app.ads;

public class ImageItem {

}
