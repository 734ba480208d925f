/*
 * Builds a two-column checkbox panel for the report wizard. The left table lists the model's
 * direct children and the right table lists the report element categories found in the model.
 * Initial check states come from preferences: an integer bitmask for categories and a
 * semicolon-separated string of excluded element names for each model. Table clicks and the
 * select-all boxes write directly into the two LinkedHashMaps, which the wizard reads back.
 * Reading the category states also writes the bitmask back to preferences, while the exclusion
 * string is only built here and returned to the caller to store.
 */
package com.miremex.report.wizard;

import com.miremex.objectmodel.elements.MireMexWorkspace;
import com.miremex.objectmodel.elements.OMAbstractModelElement;
import com.miremex.objectmodel.elements.OMModel;
import com.miremex.objectmodel.elements.util.StringUtilities;
import com.miremex.preferences.MireMexPreferences;
import com.miremex.report.ReportElementCategoryEnum;
import com.miremex.report.resources.ReportMessages;
import com.miremex.ui.aji;
import com.miremex.ui.mdg;
import com.miremex.views.modeltree.ModelTreeViewLabelProvider;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.eclipse.jface.layout.TableColumnLayout;
import org.eclipse.jface.viewers.ArrayContentProvider;
import org.eclipse.jface.viewers.ColumnLabelProvider;
import org.eclipse.jface.viewers.ColumnWeightData;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.TableViewerColumn;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.layout.FormData;
import org.eclipse.swt.layout.FormLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableItem;

public class NewReportPropertiesComposite extends Composite {
	private static final String COMMA = ",";
	private static final String SEMICOLON = ";";
	/**
	 * Only categories whose isInModel returns true get a key. Insertion follows enum order, which
	 * is also the row order of the right-hand table.
	 */
	private Map<ReportElementCategoryEnum, Boolean> categoryChecked = new LinkedHashMap<ReportElementCategoryEnum, Boolean>();
    /**
     * Keyed by each child of the model, with true meaning the child is included. It is filled in
     * the constructor in the order getChildren returns.
     */
    private Map<OMAbstractModelElement, Boolean> elementChecked;
	private Button selectAllElements;
	private Button selectAllCategories;
	/**
	 * Bitmask read once at construction. saveCategories reuses it to keep the bits of categories
	 * that are absent from this model.
	 */
	private int savedCategories;
	/**
	 * Entries of other models still in the workspace, kept verbatim so that saving this model's
	 * exclusions keeps them.
	 */
	private List<String> excludedEntries;
	/**
	 * Identifies this model as "name|package", which is the first comma-separated field of each
	 * excluded entry.
	 */
	private String modelKey;

	@SuppressWarnings("unchecked")
	public NewReportPropertiesComposite(Composite parent, int style, OMModel model) {
		super(parent, style);
		savedCategories = MireMexPreferences.getPreferenceStore().getInt("MireMex.ReportCategories");
		// one bit per category, in enum declaration order
		int mask = 1;
		for (ReportElementCategoryEnum rece : ReportElementCategoryEnum.values()) {
			if (rece.isInModel(model)) {
				categoryChecked.put(rece, (savedCategories & mask) != 0);
			}
			// The mask shifts even for categories not in the model, so each bit stays tied to its
			// enum position. With a saved value of 5 (binary 101), the first and third categories
			// start checked if the model has them.
			mask <<= 1;
		}
		// modelKey must be set before loadExcluded runs, because loadExcluded compares each
		// entry's key with it.
		modelKey = modelKeyFunction().apply(model);
		Set<String> knownExcluded = loadExcluded();
		elementChecked = new LinkedHashMap<OMAbstractModelElement, Boolean>();
		for (OMAbstractModelElement child : (Collection<OMAbstractModelElement>) (Collection<?>) model.getChildren()) {
			// Exclusions are matched by name, so children sharing a name are checked or unchecked
			// together. A child starts checked unless its name was stored as excluded.
			elementChecked.put(child, !knownExcluded.contains(child.getName()));
		}
		// The layout is built last because the tables read both maps when their check marks are
		// synced.
		buildLayout();
	}

	/**
	 * Parses the stored string as ';'-separated entries, each a model key followed by
	 * comma-separated element names. Entries for models no longer in the workspace are dropped,
	 * and entries for other open models go to excludedEntries unchanged. The names in this model's
	 * entry are returned. For "Shop|com.a,Order,Item;Old|com.b,X" with only Shop open, it returns
	 * {Item, Order} and excludedEntries stays empty.
	 */
	private Set<String> loadExcluded() {
		// Keys of every model in the global workspace context, built with the same function as
		// modelKey so they compare equal.
		Set<String> knownModelKeys = MireMexWorkspace.getGlobalContext().getModels().stream().map(modelKeyFunction()).collect(Collectors.toCollection(TreeSet::new));
		Set<String> excludedNames = new TreeSet<String>();
		String[] entries = MireMexPreferences.getPreferenceStore().getString("ExcludedModelElements").split(SEMICOLON);
		excludedEntries = new ArrayList<>();
		for (String entry : entries) {
			String[] parts = entry.split(COMMA);
			String key = parts[0];
			if (knownModelKeys.contains(key)) {
				if (modelKey.equals(key)) {
					for (int i = 1; i < parts.length; i++) {
						excludedNames.add(parts[i]);
					}
				} else {
					excludedEntries.add(entry);
				}
			}
		}
		return excludedNames;
	}

	/**
	 * Joins the model name and Java package with '|'; for example, name Shop and package com.a
	 * give "Shop|com.a".
	 */
	private static Function<OMModel, String> modelKeyFunction() {
		return model -> new StringBuilder().append(model.getName()).append('|').append(model.getJavaPackageName()).toString();
	}

	/**
	 * Collects the names of unchecked children and appends "modelKey,name1,name2" after the kept
	 * entries of other models, then joins everything with ';'. When every child is checked, no
	 * entry is added for this model, so its earlier exclusions are not written back. Example: with
	 * Order unchecked in Shop|com.a this adds "Shop|com.a,Order".
	 */
	public String getExcludedModelsContentStringToSave() {
		List<String> names = new ArrayList<>();
		for (OMAbstractModelElement element : elementChecked.keySet()) {
			if (!elementChecked.get(element)) {
				names.add(element.getName());
			}
		}
		if (!names.isEmpty()) {
			excludedEntries.add(new StringBuilder().append(modelKey).append(COMMA).append(StringUtilities.join(names, COMMA)).toString());
		}
		return StringUtilities.join(excludedEntries, ";");
	}

	/**
	 * Creates a label, select-all box and table for each side and binds each table to its map.
	 * FormData then anchors the two sides into the left and right halves.
	 */
	private void buildLayout() {
		FormLayout layout = new FormLayout();
		setLayout(layout);
		Label elementsLabel = new Label(this, SWT.WRAP);
		elementsLabel.setText(ReportMessages.selectModelComponents);
		Label categoriesLabel = new Label(this, SWT.WRAP);
		categoriesLabel.setText(ReportMessages.selectCategories);

		selectAllElements = new Button(this, SWT.CHECK);
		selectAllElements.setText(mdg.bc);
		selectAllCategories = new Button(this, SWT.CHECK);
		selectAllCategories.setText(mdg.bc);

		Composite elementsComposite = new Composite(this, SWT.NONE);
		TableViewer tableViewer = createTableViewer(elementsComposite);
		TableViewerColumn column = createNameColumn(tableViewer);
        column.setLabelProvider(new ColumnLabelProvider() {
            ModelTreeViewLabelProvider labelProvider = new ModelTreeViewLabelProvider();
            public String getText(Object element) {
                return ((OMAbstractModelElement) element).getName();
            }
            public Image getImage(Object element) {
                OMAbstractModelElement it = (OMAbstractModelElement) element;
                return labelProvider.getImage(it);
            }
        });
        // The key set is passed directly. ArrayContentProvider turns the collection into rows
        // whose data is the element itself, which the check listener casts back.
        tableViewer.setInput(elementChecked.keySet());

		Table table = tableViewer.getTable();
		// Check marks are applied only after setInput, because the table items exist only from
		// that point.
		syncItemChecks(table);
		table.addListener(SWT.Selection, new Listener() {
			public void handleEvent(Event event) {
				// Selection events also fire for plain row clicks, so only checkbox toggles
				// (detail CHECK) change the map.
				if (event.detail != SWT.CHECK)
					return;
				TableItem item = (TableItem) event.item;
				Object data = item.getData();
				elementChecked.put((OMAbstractModelElement) data, item.getChecked());
				// After each toggle, the elements' select-all box is recomputed from this table.
				selectAllElements.setSelection(aji.i(item.getParent()));
			}
		});
		
		TableColumnLayout tableLayout = new TableColumnLayout();
		elementsComposite.setLayout(tableLayout);
		// Weight 100 with a minimum width of 50 lets the single column fill the table's width and
		// stay resizable.
		tableLayout.setColumnData(column.getColumn(), new ColumnWeightData(100, 50, true));

		Composite categoriesComposite = new Composite(this, SWT.NONE);
		TableViewer tableViewer2 = createTableViewer(categoriesComposite);
		TableViewerColumn column2 = createNameColumn(tableViewer2);
        column2.setLabelProvider(new ColumnLabelProvider() {
            public String getText(Object element) {
                return ((ReportElementCategoryEnum) element).toString();
            }
            public Image getImage(Object element) {
                return ((ReportElementCategoryEnum) element).getImage();
            }
        });
        tableViewer2.setInput(categoryChecked.keySet());

		Table table2 = tableViewer2.getTable();
		syncItemChecks(table2);
		table2.addListener(SWT.Selection, new Listener() {
			public void handleEvent(Event event) {
				if (event.detail != SWT.CHECK)
					return;
				TableItem item = (TableItem) event.item;
				categoryChecked.put((ReportElementCategoryEnum) item.getData(), item.getChecked());
				selectAllCategories.setSelection(aji.i(item.getParent()));
			}
		});

		TableColumnLayout tableLayout2 = new TableColumnLayout();
		categoriesComposite.setLayout(tableLayout2);
		tableLayout2.setColumnData(column2.getColumn(), new ColumnWeightData(100, 50, true));
		
		// Bound after the check marks are synced, because bindSelectAll sets each box's initial
		// state from the items' current checks.
		bindSelectAll(selectAllElements, table, elementChecked);
		bindSelectAll(selectAllCategories, table2, categoryChecked);

		FormData fd = new FormData();
		fd.left = new FormAttachment(0, 10);
		// Attachments at 50% minus or plus 5 pixels split the panel into halves with a 10-pixel
		// gap and 10-pixel outer margins.
		fd.right = new FormAttachment(50, -5);
		elementsLabel.setLayoutData(fd);

		fd = new FormData();
		fd.left = new FormAttachment(50, 5);
		fd.right = new FormAttachment(100, -10);
		categoriesLabel.setLayoutData(fd);

		fd = new FormData();
		// Indents the select-all box 7 pixels from its label's left edge and places it 10 pixels
		// below the label.
		fd.left = new FormAttachment(elementsLabel, 7, SWT.LEFT);
		fd.top = new FormAttachment(elementsLabel, 10);
		selectAllElements.setLayoutData(fd);

		fd = new FormData();
		fd.left = new FormAttachment(categoriesLabel, 7, SWT.LEFT);
		fd.top = new FormAttachment(categoriesLabel, 10);
		selectAllCategories.setLayoutData(fd);

		fd = new FormData();
		fd.left = new FormAttachment(elementsLabel, 0, SWT.LEFT);
		fd.right = new FormAttachment(50, -5);
		fd.top = new FormAttachment(selectAllElements, 2);
		// Both tables stretch down to 10 pixels above the panel's bottom edge.
		fd.bottom = new FormAttachment(100, -10);
		elementsComposite.setLayoutData(fd);

		fd = new FormData();
		fd.left = new FormAttachment(categoriesLabel, 0, SWT.LEFT);
		fd.right = new FormAttachment(100, -10);
		fd.top = new FormAttachment(selectAllCategories, 2);
		fd.bottom = new FormAttachment(100, -10);
		categoriesComposite.setLayoutData(fd);
	}

	/**
	 * Hooks a check box that, when clicked, sets every row of the table and the matching map entry
	 * to the box's state. Its initial state is checked only if every row is checked, so an empty
	 * table starts with it checked.
	 */
	private static <T> void bindSelectAll(Button selectAll, Table table, Map<T, Boolean> states) {
        class SelectAllListener implements SelectionListener {
            Table table;
            SelectAllListener(Table table) {
                this.table = table;
            }

            @Override
            @SuppressWarnings("unchecked")
            public void widgetSelected(SelectionEvent event) {
                boolean selection = ((Button)event.widget).getSelection();
                for (TableItem item : table.getItems()) {
                    item.setChecked(selection);
                    // Row data is the map key placed by setInput, hence the unchecked cast back to
                    // T.
                    states.put((T) item.getData(), selection);
                }
            }
            @Override
            public void widgetDefaultSelected(SelectionEvent event) {
            }
        }

		selectAll.addSelectionListener(new SelectAllListener(table));
		selectAll.setSelection(true);
		for (TableItem item : table.getItems()) {
			if (!item.getChecked()) {
				selectAll.setSelection(false);
			}
		}
	}

	private static TableViewer createTableViewer(Composite parent) {
		// SWT.CHECK gives each row a checkbox, which the selection listeners depend on.
		TableViewer tableViewer = new TableViewer(parent, SWT.BORDER | SWT.H_SCROLL | SWT.V_SCROLL | SWT.CHECK);
		tableViewer.setContentProvider(new ArrayContentProvider());
		return tableViewer;
	}

	private static TableViewerColumn createNameColumn(TableViewer viewer) {
		TableViewerColumn tableViewerColumn = new TableViewerColumn(viewer, SWT.NONE);
		tableViewerColumn.getColumn().pack();
		return tableViewerColumn;
	}

	/**
	 * Copies the map states onto the rows by looking up each row's data in the map for its type.
	 */
	private void syncItemChecks(Table table) {
		for (TableItem item : table.getItems()) {
			item.setChecked(isChecked(item.getData()));
		}
	}

	/**
	 * Chooses the map by the type of the row data and returns false for data of any other type.
	 */
	private boolean isChecked(Object data) {
		if (data instanceof ReportElementCategoryEnum) {
			return categoryChecked.get(data);
		}
		if (data instanceof OMAbstractModelElement) {
			return elementChecked.get(data);
		}
		return false;
	}

	/**
	 * Returns the live map, so later check changes in the table show through it.
	 */
	Map<OMAbstractModelElement, Boolean> getElementStates() {
		return elementChecked;
	}

	/**
	 * Each call also persists the category bitmask as a side effect.
	 */
	Map<ReportElementCategoryEnum, Boolean> getCategoryStates() {
		saveCategories();
		return categoryChecked;
	}
	
	/**
	 * Rebuilds the bitmask in enum order. Categories in this model take their current check state,
	 * and the others keep their bit from savedCategories. Example: saved value 5 (101), the third
	 * category absent, and the first two present with only the second checked, gives 110, which is
	 * 6.
	 */
	private void saveCategories() {
		int mask = 1;
		int categoriesToSave = 0;
		for (ReportElementCategoryEnum rece : ReportElementCategoryEnum.values()) {
			if (categoryChecked.containsKey(rece)) {
				if (categoryChecked.get(rece))
					categoriesToSave |= mask;
			} else if ((savedCategories & mask) != 0){
				categoriesToSave |= mask;
			}
			mask <<= 1;
		}
		MireMexPreferences.getPreferenceStore().setValue("MireMex.ReportCategories", categoriesToSave);
	}
}
