/*
 * Element descriptor adding one bean data source, columns, exposed as property columns and null
 * until setColumns is called.
 */
package descriptors;

import net.sf.jasperreports.engine.data.JRBeanCollectionDataSource;

@SuppressWarnings("rawtypes")
public class DatabaseTableDescriptor extends ElementDescriptor {

  private JRBeanCollectionDataSource columns;

  public JRBeanCollectionDataSource getColumns() {
    return columns;
  }

  public void setColumns(JRBeanCollectionDataSource columns) {
    this.columns = columns;
  }
}
