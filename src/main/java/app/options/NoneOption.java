/*
 * Option implementation that has no fields or members of its own.
 */
package app.options;

public final class NoneOption implements Option {
}
