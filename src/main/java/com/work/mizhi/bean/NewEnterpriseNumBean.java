/*
 * A Serializable enterprise entry with id, name, letter and img, all strings, so it can be put
 * into an Intent or a Bundle.
 */
package com.work.mizhi.bean;

import java.io.Serializable;

public class NewEnterpriseNumBean implements Serializable {

    /**
     * id : 20
     * name : 123
     * letter : 1
     * img :
     */

    public String id;
    public String name;
    public String letter;
    public String img;

}
