/*
 * Element descriptor holding two separate bean data sources, tables and views; a report reading it
 * as a bean sees them as properties tables and views.
 */
package descriptors;

import net.sf.jasperreports.engine.data.JRBeanCollectionDataSource;

@SuppressWarnings("rawtypes")
public class DatabaseDescriptor extends ElementDescriptor {

  private JRBeanCollectionDataSource tables;
  private JRBeanCollectionDataSource views;

  public JRBeanCollectionDataSource getTables() {
    return tables;
  }

  public void setTables(JRBeanCollectionDataSource tables) {
    this.tables = tables;
  }

  public JRBeanCollectionDataSource getViews() {
    return views;
  }

  public void setViews(JRBeanCollectionDataSource views) {
    this.views = views;
  }
}
