/*
 * Serializable element of the config's product list, pairing a product identifier with a price
 * string and an index.
 */
package com.ralrera.gsgc.bean;

import java.io.Serializable;

public class AppProductInfo implements Serializable {
    public String product = "product";
    public String price= "1.00";
    public int productIndex= 0;

}
