/*
 * Holds a dimension and a formula as text for one custom expression.
 */
package descriptors;

public class CustomExpressionDescriptor {

  private String dimension;
  private String formula;

  public CustomExpressionDescriptor(String dimension, String formula) {
    this.dimension = dimension;
    this.formula = formula;
  }

  public String getDimension() {
    return dimension;
  }

  public String getFormula() {
    return formula;
  }

}
