package zenmetia;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridLayout;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.WindowConstants;

/**
 * Holds all Swing components as package-visible fields so Main and ArticleController can reach
 * them directly; the view itself attaches no listeners.
 */
public class ArticleView{
	// Window variables
	JFrame mainWindow = new JFrame("HTML Article Generator");
	JPanel allUI = new JPanel();
	private final int WINDOW_X = 200;
	private final int WINDOW_Y = 200;
	private final int WINDOW_WIDTH = 800;
	private final int WINDOW_HEIGHT = 600;
	private final int TEXTBOX_HEIGHT = 30;
	
	/**
	 * Order matters: the selected index is stored as the article theme, so reordering or inserting
	 * names changes which theme old articles use.
	 */
	String[] themes = {"Christmas", "Colourful", "Traditional", "Simple", "Modern"};
	
	// Save/Restore/Export Buttons
	JPanel saveRestoreExportButtons = new JPanel();
	JButton save = new JButton("Save");
	JButton restore = new JButton("Restore Previous Save");
	JButton export = new JButton("Export");
	JButton about = new JButton("About");
	
	// Article Window UI
	JPanel editorUI = new JPanel();
	JLabel titleLabel = new JLabel("Title: ");
	JTextField titleTextbox = new JTextField();
	JLabel summaryLabel = new JLabel("Summary Text Below Title: ");
	JTextField summaryTextbox = new JTextField();
	JLabel dateLabel = new JLabel("Date: ");
	JTextField dateTextbox = new JTextField();
	JLabel favIconURLLabel = new JLabel("Favourite Icon URL: ");
	JTextField favIconURLTextbox = new JTextField();
	JLabel mainContentLabel = new JLabel("Main Content and Headings: ");
	JButton makeHeading = new JButton("Heading");
	JTextArea mainContentTextbox = new JTextArea();
	JScrollPane mainContentScrollpane = new JScrollPane(mainContentTextbox);
	JLabel imagesLabel = new JLabel("Images: ");
	JTextField imagesTextbox = new JTextField();
	JButton addImage = new JButton("Add Image");
		/**
		 * Shown inside a confirm dialog by the controller rather than added to the window.
		 */
		JPanel imageInputDialog = new JPanel();
		JTextField imageURLTextbox = new JTextField();
		JTextField imageCaptionTextbox = new JTextField();
		JTextField imageAltTextTextbox = new JTextField();
	JLabel relatedLinksLabel = new JLabel("Related Links: ");
	JTextField relatedLinksTextbox = new JTextField();
	JButton addLink = new JButton("Add Link");
		/**
		 * Likewise only shown inside the add link confirm dialog.
		 */
		JPanel linkInputDialog = new JPanel();
		JTextField linkNameTextbox = new JTextField();
		JTextField linkURLTextbox = new JTextField();
	JLabel themeLabel = new JLabel("Theme: ");
	JList<String> themeList = new JList<String>(themes);

	public ArticleView() {
		// One FlowLayout instance is shared by two panels; FlowLayout keeps no per-container
		// state, so sharing is harmless.
		FlowLayout flowLayoutEngine = new FlowLayout(FlowLayout.CENTER);
				
		/**
		 *  ATTRIBUTES FOR SAVE BUTTON
		 */
		save.setVisible(true);
			
		
		/**
		 * ATTRIBUTES FOR RESTORE BUTTON
		 */
		restore.setVisible(true);
				
		/**
		 *  ATTRIBUTES FOR EXPORT BUTTON
		 */
		export.setVisible(true);
		
		/**
		 *  ATTRIBUTES FOR ABOUT BUTTON
		 */
		about.setVisible(true);
		
		/**
		 *  ATTRIBUTES FOR SAVE/RESTORE/EXPORT PANEL
		 */
		saveRestoreExportButtons.setLayout(flowLayoutEngine);
		saveRestoreExportButtons.setVisible(true);
		saveRestoreExportButtons.add(save);
		saveRestoreExportButtons.add(restore);
		saveRestoreExportButtons.add(export);
		saveRestoreExportButtons.add(about);
					
		/**
		 * ATTRIBUTES FOR TITLE LABEL
		 */
		titleLabel.setVisible(true);
						
		/**
		 *  ATTRIBUTES FOR TITLE TEXTBOX
		 */
		titleTextbox.setPreferredSize(new Dimension(190, TEXTBOX_HEIGHT));
		titleTextbox.setVisible(true);
		
		/**
		 * ATTRIBUTES FOR SUMMARY LABEL
		 */
		summaryLabel.setVisible(true);
										
		/**
		 *  ATTRIBUTES FOR SUMMARY TEXTBOX
		 */
		summaryTextbox.setPreferredSize(new Dimension(205, TEXTBOX_HEIGHT));
		summaryTextbox.setVisible(true);
				
		/**
		 * ATTRIBUTES FOR DATE LABEL
		 */
		dateLabel.setVisible(true);
										
		/**
		 *  ATTRIBUTES FOR DATE TEXTBOX
		 */
		dateTextbox.setPreferredSize(new Dimension(90, TEXTBOX_HEIGHT));
		dateTextbox.setVisible(true);
				
		/**
		 * ATTRIBUTES FOR FAVICON URL LABEL
		 */
		favIconURLLabel.setVisible(true);
												
		/**
		 *  ATTRIBUTES FOR FAVICON URL TEXTBOX
		 */
		favIconURLTextbox.setPreferredSize(new Dimension(110, TEXTBOX_HEIGHT));
		favIconURLTextbox.setVisible(true);

		/**
		 * ATTRIBUTES FOR MAIN CONTENT LABEL
		 */
		mainContentLabel.setVisible(true);
			
		/**
		 *  ATTRIBUTES FOR MAIN CONTENT TEXTBOX (BOXED IN SCROLLPANE)
		 */
		mainContentScrollpane.setPreferredSize(new Dimension(380, 250));
		mainContentScrollpane.setVisible(true);
		
		/**
		 *  ATTRIBUTES FOR MAKE HEADING BUTTON
		 */
		makeHeading.setVisible(true);
			
		/**
		 * ATTRIBUTES FOR IMAGES LABEL
		 */
		imagesLabel.setVisible(true);
													
		/**
		 *  ATTRIBUTES FOR IMAGES TEXTBOX
		 */
		imagesTextbox.setPreferredSize(new Dimension(170, TEXTBOX_HEIGHT));
		imagesTextbox.setVisible(true);
		
		/**
		 *  ATTRIBUTES FOR ADD IMAGE BUTTON
		 */
		addImage.setVisible(true);
		
		/**
		 *  ATTRIBUTES FOR IMAGE INPUT AND CONFIRM DIALOGUE
		 */
		imageURLTextbox.setPreferredSize(new Dimension(120, TEXTBOX_HEIGHT));
		imageCaptionTextbox.setPreferredSize(new Dimension(170, TEXTBOX_HEIGHT));
		imageAltTextTextbox.setPreferredSize(new Dimension(120, TEXTBOX_HEIGHT));
		imageInputDialog.add(new JLabel("Image URL: "));
		imageInputDialog.add(imageURLTextbox);
		imageInputDialog.add(new JLabel("Image Caption: "));
		imageInputDialog.add(imageCaptionTextbox);
		imageInputDialog.add(new JLabel("HTML Alt Text: "));
		imageInputDialog.add(imageAltTextTextbox);
		
		/**
		 * ATTRIBUTES FOR RELATED LINKS LABEL
		 */
		relatedLinksLabel.setVisible(true);
																	
		/**
		 *  ATTRIBUTES FOR RELATED LINKS TEXTBOX
		 */
		relatedLinksTextbox.setPreferredSize(new Dimension(170, TEXTBOX_HEIGHT));
		relatedLinksTextbox.setVisible(true);
		
		/**
		 *  ATTRIBUTES FOR ADD LINK BUTTON
		 */
		addLink.setVisible(true);
		
		/**
		 *  ATTRIBUTES FOR RELATED LINKS INPUT AND CONFIRM DIALOGUE
		 */
		linkNameTextbox.setPreferredSize(new Dimension(110, TEXTBOX_HEIGHT));
		linkURLTextbox.setPreferredSize(new Dimension(180, TEXTBOX_HEIGHT));
		linkInputDialog.add(new JLabel("Link Name: "));
		linkInputDialog.add(linkNameTextbox);
		linkInputDialog.add(new JLabel("Link URL: "));
		linkInputDialog.add(linkURLTextbox);
		
		/**
		 * ATTRIBUTES FOR THEME LABEL
		 */
		themeLabel.setVisible(true);
										
		/**
		 *  ATTRIBUTES FOR THEME LIST
		 */
		themeList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		themeList.setVisible(true);
		// Theme 0 is selected before any listener is attached, so this does not reach the model.
		themeList.setSelectedIndex(0);
		
		/**
		 *  ATTRIBUTES FOR EDITORUI PANEL
		 */
		editorUI.setLayout(flowLayoutEngine);
		editorUI.setVisible(true);
		editorUI.add(titleLabel);
		editorUI.add(titleTextbox);
		editorUI.add(summaryLabel);
		editorUI.add(summaryTextbox);
		editorUI.add(dateLabel);
		editorUI.add(dateTextbox);
		editorUI.add(favIconURLLabel);
		editorUI.add(favIconURLTextbox);
		editorUI.add(mainContentLabel);
		editorUI.add(makeHeading);
		editorUI.add(mainContentScrollpane);
		editorUI.add(imagesLabel);
		editorUI.add(imagesTextbox);
		editorUI.add(addImage);
		editorUI.add(relatedLinksLabel);
		editorUI.add(relatedLinksTextbox);
		editorUI.add(addLink);
		editorUI.add(themeLabel);
		editorUI.add(themeList);
		
		/**
		 * ARRANGING COMPONENTS ON MAIN WINDOW
		 */
		allUI.setLayout(new GridLayout(1, 2));
		allUI.add(editorUI);
		allUI.add(saveRestoreExportButtons);
		mainWindow.add(allUI);
		mainWindow.setDefaultCloseOperation(WindowConstants.EXIT_ON_CLOSE);
		mainWindow.setBounds(WINDOW_X, WINDOW_Y, WINDOW_WIDTH, WINDOW_HEIGHT);
		// Shown before setResizable(false), so the window appears before resizing is locked.
		mainWindow.setVisible(true);
		mainWindow.setResizable(false);
	}
	
	/**
	 * Copies every model field into the widgets; setText does not fire key events, so this does
	 * not loop back into the controller's key handlers.
	 */
	public void updateUI(Article article) {
	
		// Updating title
		titleTextbox.setText(article.getTitle());
				
		// Updating summary
		summaryTextbox.setText(article.getSummaryText());
		
		// Updating date
		dateTextbox.setText(article.getDate());
		
		// Updating FavIcon 
		favIconURLTextbox.setText(article.getFavIconURL());
				
		// Updating main content
		mainContentTextbox.setText(article.getMainContent());
		
		// Updating theme choice
		themeList.setSelectedIndex(article.getTheme());
		
		// Creating a formatted String of related links and setting UI description
		String relatedLinksList = "";
		// Each entry is quoted and followed by a comma and space, so two links give "\"a\", \"b\",
		// " with a trailing separator; an empty list gives an empty box.
		for(String[] link: article.getRelatedLinks()) {
			relatedLinksList += "\"" + link[1] + "\", ";
		}
		this.relatedLinksTextbox.setText(relatedLinksList);
		
		// Creating a formatted String of images URLs and setting UI description
		String imageURLList = "";
		// Images box is display only: it lists URLs but nothing reads it back into the model.
		for(ArticleImage image: article.getImages()) {
			imageURLList += "\"" + image.getImageURL() + "\", ";
		}
		imagesTextbox.setText(imageURLList);
	}	

}
