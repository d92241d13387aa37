package com.drabezo.howiwork.api.response_layer.detail_post;

import com.drabezo.howiwork.utility.Utils;

import java.util.ArrayList;
import java.util.List;

public class Qa {

    /**
     * Every field starts empty rather than null, so getters return non-null values unless a setter
     * is given null.
     */
    private String answer="";
    private String question="";
    private String id = "";
    private String[] tags =new String[0];
    private List<A> a = new ArrayList<>();

    /**
     * @param question The question, stripped of HTML like setQuestion does
     */
    public Qa(String question) {
        setQuestion(question);
    }


    public String[] getTags(){
        return tags;
    }

    /**
     * @return The answer
     */
    public String getAnswer() {
        return answer;
    }

    /**
     * @return The question
     */
    public String getQuestion() {
        return question;
    }

    public String getId() {
        return id;
    }

    /**
     * @param answer The answer
     */
    public void setAnswer(String answer) {
        // Only answer and question are stripped of HTML; id and tags are stored as given.
        this.answer = Utils.removeHTMLChar(answer);
    }

    /**
     * @param question The question
     */
    public void setQuestion(String question) {
        this.question = Utils.removeHTMLChar(question);
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setTags(String[] tags) {
        this.tags = tags;
    }

    /**
     * @return The answer parts
     */
    public List<A> getA() {
        return a;
    }

    /**
     * @param a The answer parts
     */
    public void setA(List<A> a) {
        this.a = a;
    }
}
