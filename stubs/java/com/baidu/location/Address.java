// Stand-in for the Baidu location SDK's Address.
package com.baidu.location;

/**
 * The address at a fix; only the street is known.
 */
public class Address {
    public final String street;

    Address(String street) {
        this.street = street;
    }
}
