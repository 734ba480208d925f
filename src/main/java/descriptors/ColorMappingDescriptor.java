/*
 * Holds a color paired with an expression and a DoubleCompareTypeEnum, with no setters, so all
 * three values are fixed once the object is built.
 */
package descriptors;

import com.miremex.objectmodel.elements.graphical.analysis.charts.expression.DoubleCompareTypeEnum;

public class ColorMappingDescriptor {

  private String color;
  private String expression;
  private DoubleCompareTypeEnum doubleCompareTypeEnum;

  /**
   * The compare type is the first argument here, even though the color and expression fields are
   * declared before it.
   */
  public ColorMappingDescriptor(DoubleCompareTypeEnum doubleCompareTypeEnum, String color, String expression) {
    this.doubleCompareTypeEnum = doubleCompareTypeEnum;
    this.color = color;
    this.expression = expression;
  }

  public String getColor() {
    return color;
  }

  public String getExpression() {
    return expression;
  }

  public DoubleCompareTypeEnum getDoubleCompareTypeEnum() {
    return doubleCompareTypeEnum;
  }

}
