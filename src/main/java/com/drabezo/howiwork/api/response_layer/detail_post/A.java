/*
 * Maps one JSON object of a detail answer onto four optional keys, p, b, i and l, each with a
 * getter and a setter. A reader tells the kind of part by which getter returns non-null. Nothing
 * here stops more than one key from being set.
 */
package com.drabezo.howiwork.api.response_layer.detail_post;

/**
 * One part of an answer: a paragraph (p), a quote (b), an image link (i) or a list (l). A part
 * holds only the keys its JSON object had; the others stay null.
 */
public class A {

    private String p;
    private String b;
    private String i;
    /**
     * Holds the items of a list part in array order; it stays null when the object had no l key.
     */
    private String[] l;

    /**
     * @return The paragraph
     */
    public String getP() {
        return p;
    }

    /**
     * @param p The paragraph
     */
    public void setP(String p) {
        this.p = p;
    }

    /**
     * @return The quote
     */
    public String getB() {
        return b;
    }

    /**
     * @param b The quote
     */
    public void setB(String b) {
        this.b = b;
    }

    /**
     * @return The image link
     */
    public String getI() {
        return i;
    }

    /**
     * @param i The image link
     */
    public void setI(String i) {
        this.i = i;
    }

    /**
     * @return The list items
     */
    public String[] getL() {
        return l;
    }

    /**
     * @param l The list items
     */
    public void setL(String[] l) {
        this.l = l;
    }
}
