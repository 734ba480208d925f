/*
 * Element descriptor with two independent bean data sources, parameters and statistics, each null
 * until its setter runs and returned unchanged by its getter, so a report can pass either on by
 * property name.
 */
package descriptors;

import net.sf.jasperreports.engine.data.JRBeanCollectionDataSource;

@SuppressWarnings("rawtypes")
public class EmbeddedObjectDescriptor extends ElementDescriptor {

  private JRBeanCollectionDataSource parameters;
  private JRBeanCollectionDataSource statistics;

  public JRBeanCollectionDataSource getParameters() {
    return parameters;
  }

  public void setParameters(JRBeanCollectionDataSource parameters) {
    this.parameters = parameters;
  }

  public JRBeanCollectionDataSource getStatistics() {
    return statistics;
  }

  public void setStatistics(JRBeanCollectionDataSource statistics) {
    this.statistics = statistics;
  }

}
