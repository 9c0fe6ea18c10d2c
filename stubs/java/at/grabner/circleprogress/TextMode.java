// Stand-in for the CircleProgressView library (at.grabner.circleprogress), which no registry
// serves: what the centre of the circle shows.
package at.grabner.circleprogress;

/**
 * The library's TextMode also has PERCENT.
 */
public enum TextMode {
    /** The text given to setText. */
    TEXT,
    /** The current value, as a whole number. */
    VALUE
}
