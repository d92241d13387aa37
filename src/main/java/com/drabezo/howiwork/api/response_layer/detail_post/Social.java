/*
 * Declares an empty Social type here, with no fields or methods.
 */
package com.drabezo.howiwork.api.response_layer.detail_post;

public class Social {

}
