/*
 * Declares an empty class with no members in the forecast model package.
 */
package com.galtalio.surfreport.modele.previsions;

public class temporarytest {
}
