/*
 * Pairs a parameter name with an ICodeValue and exposes that value's code as text.
 */
package descriptors;

import com.miremex.objectmodel.elements.ICodeValue;

public class EmbeddedObjectParameterDescriptor {
  private String name;
  private ICodeValue codeValue;

  public EmbeddedObjectParameterDescriptor(String name, ICodeValue codeValue) {
    this.name = name;
    this.codeValue = codeValue;
  }

  public String getName() {
    return name;
  }

  /**
   * The code is read from the ICodeValue on each call and is not copied in the constructor.
   */
  public String getValue() {
    return codeValue.getCode();
  }
}
