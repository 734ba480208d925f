/*
 * Element descriptor adding one bean data source, customExpressions, which starts null; the setter
 * stores the caller's instance without copying, so its read position is shared.
 */
package descriptors;

import net.sf.jasperreports.engine.data.JRBeanCollectionDataSource;

@SuppressWarnings("rawtypes")
public class DynamicVariableDescriptor extends ElementDescriptor {

  private JRBeanCollectionDataSource customExpressions;

  public JRBeanCollectionDataSource getCustomExpressions() {
    return customExpressions;
  }

  public void setCustomExpressions(JRBeanCollectionDataSource customExpressions) {
    this.customExpressions = customExpressions;
  }

}
