/*
 * Element descriptor that adds one bean data source, arguments, which is null until setArguments
 * stores the caller's instance.
 */
package descriptors;

import net.sf.jasperreports.engine.data.JRBeanCollectionDataSource;

@SuppressWarnings("rawtypes")
public class ActionchartDescriptor extends ElementDescriptor {

  private JRBeanCollectionDataSource arguments;

  public JRBeanCollectionDataSource getArguments() {
    return arguments;
  }

  public void setArguments(JRBeanCollectionDataSource arguments) {
    this.arguments = arguments;
  }
}
