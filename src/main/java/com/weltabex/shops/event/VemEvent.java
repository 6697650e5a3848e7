/*
 * Field-less marker event; receivers act on its type alone.
 */
package com.weltabex.shops.event;

public class VemEvent {
}
