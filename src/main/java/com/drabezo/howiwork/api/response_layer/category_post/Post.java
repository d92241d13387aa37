/*
 * Declares an empty Post type in this package; it holds no fields or methods.
 */
package com.drabezo.howiwork.api.response_layer.category_post;

public class Post {

}
