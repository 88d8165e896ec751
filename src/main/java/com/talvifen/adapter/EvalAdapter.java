/*
 * Declares an empty adapter class with no fields or methods.
 */
package com.talvifen.adapter;

public class EvalAdapter {
}
