/*
 * Element descriptor adding one bean data source, dynamicEventParameters; the getter name makes
 * that the property a report must reference to read it.
 */
package descriptors;

import net.sf.jasperreports.engine.data.JRBeanCollectionDataSource;

@SuppressWarnings("rawtypes")
public class DynamicEventDescriptor extends ElementDescriptor {

  private JRBeanCollectionDataSource dynamicEventParameters;

  public JRBeanCollectionDataSource getDynamicEventParameters() {
    return dynamicEventParameters;
  }

  public void setDynamicEventParameters(JRBeanCollectionDataSource dynamicEventParameters) {
    this.dynamicEventParameters = dynamicEventParameters;
  }

}
