/*
 * Empty argument builder; NavigateToHomeAction accepts one but reads nothing from it.
 */
package m.a.a.a.a.marketingpreferences;

public class NavigateToHomeArgsBuilder {

}
