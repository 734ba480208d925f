/*
 * Builds the form where the user picks a report's name, target folder, file format, page
 * orientation and paper size, with each choice seeded from preference-store values. Widget
 * listeners keep the fields reportName, folderPath, reportFormat, pageOrientation and pageSize in
 * step with the controls. buildFilePath joins these fields into the target file path. The name
 * field uses that path to show a warning on the owning wizard page when the file already exists.
 * Callers read the final choices through the getters and getReportPath.
 */
package com.miremex.report.wizard;

import com.miremex.preferences.MireMexPreferences;
import com.miremex.report.PageOrientationEnum;
import com.miremex.report.PageSizeEnum;
import com.miremex.report.ReportFormatEnum;
import com.miremex.report.resources.ReportMessages;
import com.miremex.ui.ana;

import java.io.File;

import javax.swing.filechooser.FileSystemView;

import org.eclipse.jface.preference.IPreferenceStore;
import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.layout.RowLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.DirectoryDialog;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;

public class NewReportComposite extends Composite {

	// fields
	private Text nameText = null;
	/**
	 * Mirrors folderText; buildFilePath reads it, so it must be set before any name is checked.
	 */
	private String folderPath;
	private Text folderText = null;
	private Button browseButton = null;
	private Combo formatCombo = null;
	private Combo sizeCombo = null;
	private Composite orientationComposite = null;
	private ReportFormatEnum reportFormat;
	private PageSizeEnum pageSize;
	private PageOrientationEnum pageOrientation;
	private String reportName = "";
	private WizardPage page;

	/**
	 * name is the base for the suggested report name; page receives the file-exists warning.
	 */
	public NewReportComposite( Composite parent, int style, String name, WizardPage page ) {
		super( parent, style );
		this.page = page;
		initControls(name);
	}

	private void initControls(String name) {
		GridLayout gridLayout = new GridLayout();
		// Four columns: a right-aligned label, then controls spanning three columns (name, format)
		// or two columns plus the Browse button (location).
		gridLayout.numColumns = 4;
		setLayout(gridLayout);

		// composite for panel grouping
		Composite mainComposite = this;

		// report name
		GridData nameGD = new GridData();
		nameGD.horizontalAlignment = GridData.END;
		Label nameLabel = new Label(mainComposite, SWT.NONE);
		nameLabel.setText(ReportMessages.reportName);
		nameLabel.setLayoutData(nameGD);
		GridData textGD = new GridData( GridData.FILL_HORIZONTAL );
		textGD.horizontalSpan = 3;
		nameText = new Text( mainComposite, SWT.BORDER );
		nameText.setLayoutData(textGD);
		nameText.addModifyListener(new ModifyListener() {
			public void modifyText(ModifyEvent e) {
				// Each edit rebuilds the target path and checks it on disk; the message is cleared
				// otherwise, so the warning vanishes once a free name is typed.
				reportName = nameText.getText() ;
				File file = new File( buildFilePath(reportName) );
				if (file.exists()) {
					String message = String.format(ana.bdl, buildFilePath(reportName));
					NewReportComposite.this.page.setMessage(message, WizardPage.WARNING);
				} else {
					NewReportComposite.this.page.setMessage(null);
				}
			}
		});

		// location
		GridData locationLabelGD = new GridData();
		locationLabelGD.horizontalAlignment = GridData.END;
		Label locationLabel = new Label(mainComposite, SWT.NONE);
		locationLabel.setText(ReportMessages.location);
		locationLabel.setLayoutData(locationLabelGD);
		GridData locationGD = new GridData( GridData.FILL_HORIZONTAL );
		locationGD.horizontalSpan = 2;
		folderText = new Text( mainComposite, SWT.BORDER );
		IPreferenceStore store = MireMexPreferences.getPreferenceStore();
		String defaultFolder = store.getString("MireMex.FolderForAllReports");
		File defaultDir = new File(defaultFolder);
		// If the preferred folder is not an existing directory, the field falls back to the
		// platform default directory from Swing's FileSystemView, or to user.home if that returns
		// null.
		if (defaultDir.isDirectory()) {
			folderText.setText(defaultFolder);
		} else {
			File userHome = FileSystemView.getFileSystemView().getDefaultDirectory();
			String defaultPath = (userHome != null) ? userHome.getAbsolutePath() : System.getProperty("user.home");
			folderText.setText(defaultPath);
		}
		folderText.setLayoutData(locationGD);
		folderText.addModifyListener(new ModifyListener() {
			@Override
			public void modifyText(ModifyEvent e) {
				folderPath = folderText.getText();
			}
		});
		// Set by hand because setText ran before the listener was attached, so the listener never
		// saw the initial value.
		folderPath = folderText.getText();
		GridData browseGD = new GridData();
		browseGD.horizontalAlignment = GridData.END;
		browseButton = new Button(mainComposite, SWT.NONE);
		browseButton.setText(ReportMessages.browse);
		browseButton.addSelectionListener( new SelectionAdapter() {
			public void widgetSelected( final SelectionEvent e ) {
				// The dialog returns null on cancel, which leaves the field unchanged.
				String newPath = browseDirectory(folderText.getText());
				if (newPath != null) {
					folderText.setText(newPath);
				}
			}
		});
		browseButton.setLayoutData(browseGD);

		// file format
		GridData formatNameGD = new GridData();
		formatNameGD.verticalIndent = 20;
		formatNameGD.horizontalAlignment = GridData.END;
		Label formatNameLabel = new Label(mainComposite, SWT.NONE);
		formatNameLabel.setText(ReportMessages.reportFormat);
		formatNameLabel.setLayoutData(formatNameGD);
		GridData formatGD = new GridData();
		formatGD.widthHint = 200;
		formatGD.verticalIndent = 20;
		formatGD.horizontalSpan = 3;
		formatCombo = new Combo(mainComposite, SWT.BORDER | SWT.READ_ONLY);
		formatCombo.setLayoutData(formatGD);
		String formatProp = store.getString("MireMex.ReportFileFormat");
		ReportFormatEnum selectedFormat = ReportFormatEnum.getFormatByDescription(formatProp);
		int index = 0;
		int selectedIndex = -1;
		// Records the combo position of the preferred format; for example, if it is the third enum
		// value, selectedIndex becomes 2.
		for (ReportFormatEnum format : ReportFormatEnum.values()) {
			if (format == selectedFormat) {
				selectedIndex = index;
			}
			formatCombo.add(format.getDescription());
			index++;
		}
		formatCombo.addSelectionListener( new SelectionAdapter() {
			public void widgetSelected( final SelectionEvent e ) {
				reportFormat = ReportFormatEnum.getFormatByDescription(formatCombo.getText());
			}
		});
		// A preference that matches no format leaves selectedIndex at -1, so the first entry is
		// selected.
		formatCombo.select(selectedIndex == -1? 0 : selectedIndex);
		// A programmatic select() sends no selection event, so reportFormat is set here directly;
		// buildFilePath needs it before getFreeName runs at the end.
		reportFormat = ReportFormatEnum.getFormatByDescription(formatCombo.getText());

		// orientation
		GridData orientationGD = new GridData();
		// An empty spacer label fills the first column, so the orientation heading lines up with
		// the controls column.
		Label lbl = new Label( mainComposite, SWT.NONE );
		lbl.setLayoutData( orientationGD );

		GridData orientationNameGD = new GridData();
		orientationNameGD.verticalIndent = 20;
		Label orientationNameLabel = new Label(mainComposite, SWT.NONE);
		orientationNameLabel.setText(ReportMessages.orientation);
		orientationNameLabel.setLayoutData(orientationNameGD);

		// page size
		GridData sizeNameGD = new GridData();
		sizeNameGD.horizontalSpan = 2;
		sizeNameGD.verticalIndent = 20;
		sizeNameGD.horizontalIndent = 30;
		Label sizeNameLabel = new Label(mainComposite, SWT.NONE);
		sizeNameLabel.setText(ReportMessages.pageSize);
		sizeNameLabel.setLayoutData(sizeNameGD);

		GridData orientationIndentGD = new GridData();
		orientationIndentGD.horizontalAlignment = GridData.END;
		// Another spacer in the first column, placing the radio group under the orientation
		// heading.
		Label lbl2 = new Label( mainComposite, SWT.NONE );
		lbl2.setLayoutData( orientationIndentGD );

		GridData orientationChoiseGD = new GridData();
		orientationComposite = new Composite( mainComposite, SWT.NONE );
		orientationComposite.setLayout(new RowLayout(SWT.VERTICAL));
		String orientProp = store.getString("MireMex.ReportPageOrientation");
		PageOrientationEnum selectedOrient = PageOrientationEnum.getOrientationByDescription(orientProp);
		// A missing or unknown preference falls back to PORTRAIT, so exactly one radio button
		// starts checked.
		if (selectedOrient == null) {
			pageOrientation = PageOrientationEnum.PORTRAIT;
		} else {
			pageOrientation = selectedOrient;
		}
		for (final PageOrientationEnum orientation : PageOrientationEnum.values()) {
			Button button = new Button(orientationComposite, SWT.RADIO);
			button.setImage(orientation.getImage());
			button.setText(orientation.getDescription());
			if (pageOrientation == orientation) {
				button.setSelection(true);
			}
			button.addSelectionListener( new SelectionAdapter() {
				public void widgetSelected( final SelectionEvent e ) {
					// Each listener captures its own constant from the loop and stores it when
					// that button is selected.
					pageOrientation = orientation;
				}
			});
		}

		// page size
		GridData sizeGD = new GridData();
		sizeGD.horizontalSpan = 2;
		sizeGD.horizontalIndent = 30;
		sizeGD.widthHint = 100;
		sizeGD.verticalAlignment = SWT.TOP;
		sizeCombo = new Combo(mainComposite, SWT.BORDER | SWT.READ_ONLY);
		sizeCombo.setLayoutData(sizeGD);
		String sizeProp = store.getString("MireMex.ReportPaperSize");
		PageSizeEnum selectedSize = PageSizeEnum.getPageSizeByDescription(sizeProp);
		if (selectedSize == null) {
			// A missing or unknown preference falls back to A4.
			pageSize = PageSizeEnum.A4;
		} else {
			pageSize = selectedSize;
		}
		index = 0;
		selectedIndex = -1;
		for (PageSizeEnum size : PageSizeEnum.values()) {
			if (size == pageSize) {
				selectedIndex = index;
			}
			sizeCombo.add(size.getDescription());
			index++;
		}
		sizeCombo.addSelectionListener( new SelectionAdapter() {
			public void widgetSelected( final SelectionEvent e ) {
				pageSize = PageSizeEnum.getPageSizeByDescription(sizeCombo.getText());
			}
		});
		// pageSize was already set above, because select() does not fire the size combo's
		// listener.
		sizeCombo.select(selectedIndex == -1? 1 : selectedIndex);
		// Runs last because getFreeName needs folderPath and reportFormat. Setting the text fires
		// the name listener, which sets reportName and the warning state.
		this.nameText.setText(getFreeName(name + ReportMessages.documentationIdentifier));
	}

	/**
	 * Opens in the given folder and returns the chosen path, or null if cancelled.
	 */
	private String browseDirectory(String path) {
		DirectoryDialog fd = new DirectoryDialog(getShell());
		fd.setFilterPath(path);
		return fd.open();
	}

	/**
	 * Creates any missing parent folders as a side effect, so the returned file's directory exists
	 * for writing.
	 */
	public File getReportPath() {
		File file = new File( buildFilePath(reportName) );
		if (file.getParentFile() != null) {
			file.getParentFile().mkdirs();
		}
		return file;
	}

	/**
	 * Tries the name unchanged, then with 1, 2 and so on appended, against the current folder and
	 * extension. For example, if report.pdf and report1.pdf exist, it returns "report2". It loops
	 * until a free name is found.
	 */
	public String getFreeName(String newName) {
		int idx = 0;
		while (true) {
			String candidate = newName + ( (idx== 0)? "" : String.valueOf(idx));
			if (!new File(buildFilePath(candidate)).exists()) {
				return candidate;
			}
			idx++;
		}
	}

	/**
	 * For example, folder /home/u/out, name plan and extension pdf give /home/u/out/plan.pdf.
	 * reportFormat must be non-null here.
	 */
	private String buildFilePath(String fileName) {
		return folderPath + File.separator + fileName + "." + reportFormat.getExtension();
	}

	public ReportFormatEnum getReportFormat() {
		return reportFormat;
	}

	public PageOrientationEnum getPageOrientation() {
		return pageOrientation;
	}

	/**
	 * Returns the last size chosen in the combo, or the preference or A4 default.
	 */
	public PageSizeEnum getPageSizeFormat() {
		return pageSize;
	}

}
