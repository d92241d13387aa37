/*
 * An @Parcel class with no fields; it shares its simple name with java.util.Collection.
 */
package com.drabezo.howiwork.ui.home.home_model;

import org.parceler.Parcel;

@Parcel
public class Collection {

}
