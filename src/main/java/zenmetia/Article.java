/*
 * Holds an article's text fields, image list, related links and a theme number, and renders them
 * as one HTML page with an embedded stylesheet chosen by that theme. Each setter stores its value
 * and, unless an extra boolean argument is passed, calls publishChange. publishChange hands the
 * whole article to the single attached ArticleView through updateUI. convertToHTML turns the
 * custom <::...::> markers in the main content into HTML tags and then wraps all fields in a fixed
 * page skeleton. save copies the state into a private memento, and revert copies a memento's state
 * back and then publishes once.
 */
package zenmetia;

import java.util.ArrayList;

/** Article class stores the article content and HTML and CSS to display it.
 * Uses the memento and observer pattern.
 *
 */
public class Article 

{
	/**
	 * Theme numbers 0 to 4 are stored in theme and matched in convertToHTML to pick one of the
	 * five CSS strings; any other value falls back to the Christmas stylesheet.
	 */
	private static final int CHRISTMAS_THEME =0;
	private static final int COLOURFUL_THEME =1;
	private static final int TRADITIONAL_THEME =2;
	private static final int SIMPLE_THEME =3;
	private static final int MODERN_THEME =4;
	
	/**
	 * Positions inside each related-link array: element 0 is the link text and element 1 the href,
	 * so a link is built as new String[] {"Docs", "docs.html"}.
	 */
	private static final int NAME = 0;
	private static final int URL = 1;
	
	
	private String title;
	private String summaryText;
	private String date;
	private String favIconURL;
	private String mainContent;
	/**
	 * The constructor keeps the very list objects the caller passed in, so later changes made
	 * through those references show up in the rendered page.
	 */
	private ArrayList<ArticleImage> images;
	private ArrayList<String[]> relatedLinks;
	private int theme;
	
	/**
	 * The single observer; it is null until addObserver is called, and while it is null
	 * publishChange does nothing.
	 */
	private ArticleView articleView;
	
	/**
	 * Filled by initialiseCSSVars in both constructors; each string holds rules for the element
	 * ids and the imageCaption class that convertToHTML emits.
	 */
	private String christmasCSS;
	private String colourfulCSS;
	private String traditionalCSS;
	private String simpleCSS;
	private String modernCSS;
	
	public Article(String title, String summaryText, String date, String favIconURL, 
			String mainContent, ArrayList<ArticleImage> images, ArrayList<String[]> relatedLinks,int theme)
	{
		this.title = title;
		this.summaryText = summaryText;
		this.date = date;
		this.favIconURL = favIconURL;
		this.mainContent = mainContent;
		this.images = images;
		this.relatedLinks = relatedLinks;
		this.articleView = null;
		
		// No observer is attached yet, so the publishChange inside setTheme renders nothing, and
		// the CSS strings can be filled only afterwards.
		this.setTheme(theme);
		this.initialiseCSSVars();
	}
	
	/** Constructor with empty content
	 * 
	 */
	public Article()
	{
		// Empty strings and empty lists let convertToHTML and revert work on a fresh article,
		// since both call methods on mainContent, images and relatedLinks directly; the theme
		// starts at Christmas.
		this.title = "";
		this.summaryText = "";
		this.date = "";
		this.favIconURL = "";
		this.mainContent = "";
		this.images = new ArrayList<ArticleImage>();
		this.relatedLinks = new ArrayList<String[]>();
		this.articleView = null;
		
		this.setTheme(CHRISTMAS_THEME);
		this.initialiseCSSVars(); 
	}
	
	/** Sets the CSS for each theme
	 * 
	 */
	private void initialiseCSSVars()
	{
		// Every stylesheet targets #title, #summaryText, #articleDate, #titleBackground,
		// #relatedLinks a, #mainContent, #mainContent img and .imageCaption, so renaming an id or
		// class in convertToHTML needs the same change in all five strings.
		christmasCSS =  
				"#title\n"+
			"	{\n"+
			"		font-family: sans-serif;\n"+
			"		font-size: 25pt;\n"+
			"		color: white;\n"+
			"		font-weight: bold;\n"+
			"		padding: 10px;\n"+
			"		padding-bottom: 0px\n"+
			"	}\n"+
			
			"	#summaryText\n"+
			"	{\n"+
			"		font-family: sans-serif;\n"+
			"		font-size: 15pt;\n"+
			"		color: white;\n"+
			"		font-weight: bold;\n"+
			"		padding: 10px;\n"+
			"		padding-bottom: 0px\n"+
			"	}\n"+
			
			"	#articleDate\n"+
			"	{\n"+
			"		font-family: sans-serif;\n"+
			"		font-size: 12pt;\n"+
			"		color: white;\n"+
			"		background-color: #03bb20;\n"+
			"		margin: 0px;\n"+
			"		padding: 10px;\n"+
			"		border-radius: 0 0 8px 8px\n"+
			"	}\n"+
			
			"	#titleBackground\n"+
			"	{\n"+
			"		width: 600px;\n"+
			"		background-color: #ea4505;\n"+
			"		margin: auto;\n"+
			"		padding-bottom: 0px;\n"+
			"		padding-left: 0px;\n"+
			"		padding-right: 0px;\n"+
			"		border-radius: 8px;\n"+
			"	}\n"+
			
			"	#relatedLinks a\n"+
			"	{\n"+
			"		display: inline-block;\n"+
			"		border-radius: 5pt;\n"+
			"		background-color: #ea4505;\n"+
			"		border-bottom: 5px solid #03bb20;\n"+
			"		padding: 10px;\n"+
			"		color: white;\n"+
			"		font-weight: bold;\n"+
			"		margin: 4px\n"+
			"	}\n"+
			
			"	#mainContent\n"+
			"	{\n"+
			"		width: 600px;\n"+
			"		margin: auto;\n"+
			"		font-family: sans-serif;\n"+
			"		text-align: justify\n"+
			"	}\n"+
			"	#mainContent img\n"+
			"	{\n"+
			"		width: 100%;\n"+
			"		top: 4px;\n"+
			"		position: relative;\n"+
			"		border-radius: 5px 5px 0 0\n"+
			"	}\n"+
			"	\n"+
			"	.imageCaption\n"+
			"	{\n"+
			"		background-color: #03bb20;\n"+
			"		width: 100%;\n"+
			"		padding: 7px;\n"+
			"		border-bottom: 5px solid #ea4505;\n"+
			"		border-radius: 0 0 5px 5px;\n"+
		    "		font-family: sans-serif;\n"+	
			"		color: white;\n"+
			"		font-size: 11pt;\n"+
			"		box-sizing: border-box\n"+
			"	}";

		colourfulCSS = 
			"#title\n"+
			"	{\n"+
			"		font-family: sans-serif;\n"+
			"		font-size: 25pt;\n"+
			"		color: rgb(228, 36, 5);\n"+
			"		font-weight: bold;\n"+
			"		padding: 10px;\n"+
			"		padding-bottom: 0px\n"+
			"	}\n"+
			
			"	#summaryText\n"+
			"	{\n"+
			"		font-family: sans-serif;\n"+
			"		font-size: 15pt;\n"+
			"		color: rgb(228, 36, 5);\n"+
			"		font-weight: bold;\n"+
			"		padding: 10px;\n"+
			"		padding-bottom: 0px\n"+
			"	}\n"+
			
			"	#articleDate\n"+
			"	{\n"+
			"		font-family: sans-serif;\n"+
			"		font-size: 12pt;\n"+
			"		color: white;\n"+
			"		background-color: #04d2b4;\n"+
			"		margin: 0px;\n"+
			"		padding: 10px;\n"+
			"		border-radius: 0 0 8px 8px\n"+
			"	}\n"+
			
			"	#titleBackground\n"+
			"	{\n"+
			"		width: 600px;\n"+
			"		background-color: #f3bd05;\n"+
			"		margin: auto;\n"+
			"		padding-bottom: 0px;\n"+
			"		padding-left: 0px;\n"+
			"		padding-right: 0px;\n"+
			"		border-radius: 8px;\n"+
			"	}\n"+
			
			"	\n"+
			"	#relatedLinks a\n"+
			"	{\n"+
			"		display: inline-block;\n"+
			"		border-radius: 8pt;\n"+
			"		background-color: #f3bd05;\n"+
			"		padding: 10px;\n"+
			"		color: rgb(209, 33, 5);\n"+
			"		font-weight: bold;\n"+
			"		margin: 4px"+	
			"	}	\n"+	
			"	#mainContent\n"+
			"	{\n"+
			"		width: 600px;\n"+
			"		margin: auto;\n"+
			"		font-family: sans-serif;\n"+
			"		text-align: justify\n"+
			"	}\n"+
			"	#mainContent img\n"+
			"	{\n"+
			"		width: 100%;\n"+
			"		top: 4px;\n"+
			"		position: relative;\n"+
			"		border-radius: 5px 5px 0 0\n"+
			"	}\n"+
			"	\n"+
			"	.imageCaption\n"+
			"	{\n"+
			"		background-color: #21b4d5;\n"+
			"		width: 100%;\n"+
			"		padding: 7px;\n"+
			"		border-bottom: 5px solid #f3bd05;\n"+
			"		border-radius: 0 0 5px 5px;\n"+
		    "		font-family: sans-serif;\n"+	
			"		color: white;\n"+
			"		font-size: 11pt;\n"+
			"		box-sizing: border-box\n"+
			"	}";

		traditionalCSS = 
		 "#title\n"+
		 "	{\n"+
		 "		font-family: serif;\n"+
		 "		font-size: 25pt;\n"+
		 "		color: black;\n"+
		 "		font-weight: bold;\n"+
		 "		padding: 0px\n"+
		 "	}\n"+
		 "	#summaryText\n"+
		 "	{\n"+
		 "		font-family: serif;\n"+
		 "		font-size: 15pt;\n"+
		 "		color: black;\n"+
		 "		font-weight: bold;\n"+
		 "		padding: 0px;\n"+
		 "	}\n"+
		 "	#articleDate\n"+
		 "	{\n"+
		 "		font-family: serif;\n"+
		 "		font-size: 12pt;\n"+
		 "		color: black;\n"+
		 "		background-color: #d5d5d5;\n"+
		 "		margin: 0px;\n"+
		 "		padding: 10px;\n"+
		 "		font-style: italic;\n"+
		 "		text-align: left\n"+
		 "	}\n"+
		 "	#titleBackground\n"+
		 "	{\n"+
		 "		width: 600px;\n"+
		 "		background-color: #d5d5d5;\n"+
		 "		margin: auto;\n"+
		 "		padding-bottom: 0px;\n"+
		 "		padding-left: 0px;\n"+
		 "		padding-right: 0px;\n"+
		 "		border: 2px solid black;\n"+
		 "		text-align: center\n"+
		 "	}\n"+
		 "	#relatedLinks a\n"+
		 "	{\n"+
		 "		display: list-item;\n"+
		 "		padding: 10px;\n"+
		 "		color: black;\n"+
		 "		font-weight: bold\n"+
		 "	}\n"+
		 "	#mainContent\n"+
		 "	{\n"+
		 "		width: 600px;\n"+
		 "		margin: auto;\n"+
		 "		font-family: serif;\n"+
		 "		text-align: justify\n"+
		 "	}\n"+
		 "	#mainContent img\n"+
		 "	{\n"+
		 "		width: 100%;\n"+
		 "		top: 4px;\n"+
		 "		position: relative;\n"+
		 "		border: 2px solid black"+	
		 "	}\n"+
		 "	\n"+
		 "	.imageCaption\n"+
		 "	{\n"+
		 "		background-color: white;\n"+
		 "		width: 100%;\n"+
		 "		padding: 7px;\n"+
		 "		border-radius: 0 0 5px 5px;\n"+
		 "		font-family: serif;\n"+	
		 "		color: black;\n"+
		 "		font-size: 11pt;\n"+
		 "		font-style: italic;\n"+
		 "		text-align: center;\n"+
		 "		box-sizing: border-box\n"+
		 "	}";

		simpleCSS =  
			"#title\n"+
			"	{\n"+
			"		font-family: sans-serif;\n"+
			"		font-size: 25pt;\n"+
			"		color: white;\n"+
			"		font-weight: bold;\n"+
			"		padding: 10px;\n"+
			"		padding-bottom: 0px\n"+
			"	}\n"+
			
			"	#summaryText\n"+
			"	{\n"+
			"		font-family: sans-serif;\n"+
			"		font-size: 15pt;\n"+
			"		color: white;\n"+
			"		font-weight: bold;\n"+
			"		padding: 10px;\n"+
			"		padding-bottom: 0px\n"+
			"	}\n"+
			
			"	#articleDate\n"+
			"	{\n"+
			"		font-family: sans-serif;\n"+
			"		font-size: 12pt;\n"+
			"		color: white;\n"+
			"		background-color: black;\n"+
			"		margin: 0px;\n"+
			"		padding: 10px\n"+
			"	}\n"+
			
			"	#titleBackground\n"+
			"	{\n"+
			"		width: 600px;\n"+
			"		background-color: black;\n"+
			"		margin: auto;\n"+
			"		padding-bottom: 0px;\n"+
			"		padding-left: 0px;\n"+
			"		padding-right: 0px\n"+
			"	}\n"+
			
			"	#relatedLinks a\n"+
			"	{\n"+
			"		display: inline-block;\n"+
			"		border-radius: 0pt;\n"+
			"		background-color: #dddddd;\n"+
			"		padding: 10px;\n"+
			"		color: black;\n"+
			"		font-weight: bold;\n"+
			"		margin: 4px\n"+
			"	}	\n"+	
			"	#mainContent\n"+
			"	{\n"+
			"		width: 600px;\n"+
			"		margin: auto;\n"+
			"		font-family: sans-serif;\n"+
			"		text-align: justify\n"+
			"	}\n"+
			"	#mainContent img\n"+
			"	{\n"+
			"		width: 100%;\n"+
			"		top: 4px;\n"+
			"		position: relative\n"+
			"	}\n"+
			"	\n"+
			"	.imageCaption\n"+
			"	{\n"+
			"		background-color: #dddddd;\n"+
			"		width: 100%;\n"+
			"		padding: 7px;\n"+
		    "		font-family: sans-serif;\n"+	
			"		color: black;\n"+
			"		font-size: 11pt;\n"+
			"		box-sizing: border-box\n"+
		    "\n"+
			"	}"+	
			"	}";
		
		modernCSS = 
				"#title\n"+
				"	{\n"+
				"		font-family: verdana, sans-serif;\n"+
				"		font-size: 28pt;\n"+
				"		color: black;\n"+
				"		font-weight: bold;\n"+
				"		padding: 20px;\n"+
				"		padding-bottom: 0px\n"+
				"	}\n"+
				"	#summaryText\n"+
				"	{\n"+
				"		font-family: verdana, sans-serif;\n"+
				"		font-size: 15pt;\n"+
				"		color: black;\n"+
				"		font-weight: bold;\n"+
				"		padding: 20px;\n"+
				"		padding-bottom: 0px\n"+
				"	}\n"+
				"	#articleDate\n"+
				"	{\n"+
				"		font-family: sans-serif;\n"+
				"		font-size: 12pt;\n"+
				"		color: black;\n"+
				"		background-color: rgba(0, 0, 0, 0);\n"+
				"		margin: 0px;\n"+
				"		padding: 20px;\n"+
				"		border-radius: 21px\n"+
				"	}\n"+
				"	#titleBackground\n"+
				"	{\n"+
				"		width: 600px;\n"+
				"		background-color: #d3d3e2;\n"+
				"		margin: auto;\n"+
				"		padding-bottom: 0px;\n"+
				"		padding-left: 0px;\n"+
				"		padding-right: 0px;\n"+
				"		border-radius: 25px;\n"+
				"		box-shadow: -10px -10px 20px rgba(0, 0, 0, 0.38) inset, 10px 10px 20px rgba(255, 255, 255, 1) inset;\n"+
				"	}\n"+
				"	#relatedLinks a\n"+
				"	{\n"+
				"		display: inline-block;\n"+
				"		border-radius: 12pt;\n"+
				"		background-color: #ccccdb;\n"+
				"		padding: 16px;\n"+
				"		color: black;\n"+
				"		font-weight: bold;\n"+
				"		margin: 3px;\n"+
				"		box-sizing: border-box;\n"+
				"		box-shadow: -7px -7px 7px rgba(0, 0, 0, 0.35) inset, 7px 7px 7px rgba(255, 255, 255, 0.7) inset\n"+
				"	}\n"+
				"	#mainContent\n"+
				"	{\n"+
				"		width: 600px;\n"+
				"		margin: auto;\n"+
				"		font-family: sans-serif;\n"+
				"		text-align: justify\n"+
				"	}\n"+
				"	#mainContent img\n"+
				"	{\n"+
				"		width: 100%;\n"+
				"		position: relative;\n"+
				"		border-radius: 16px\n"+
				"	}\n"+
				"	\n"+
				"	.imageCaption\n"+
				"	{\n"+
				"		background-color: #ccccdb;\n"+
				"		width: 100%;\n"+
				"		padding: 13px;\n"+
				"		border-radius: 16px;\n"+
			    "		font-family: sans-serif;\n"+	
				"		color: black;\n"+
				"		font-size: 11pt;\n"+
				"		box-sizing: border-box;\n"+
			    "box-shadow: -10px -10px 10px rgba(0, 0, 0, 0.35) inset, 10px 10px 10px rgba(255, 255, 255, 0.7) inset\n"+
				"	}";
	}
	
	public String getTitle() 
	{
		return title;
	}

	/**
	 * Any number of extra booleans suppresses the update, whatever their values, so setTitle("x",
	 * false) also skips publishChange; a caller can change several fields this way and then call
	 * publishChange once.
	 */
	public void setTitle(String title, boolean... updateView) 
	{
		this.title = title;
		
		//passing any value in updateView skips updating the view
		if (updateView.length==0)
		{
			publishChange();
		}
	}

	public String getSummaryText() 
	{
		return summaryText;
	}

	public void setSummaryText(String summaryText, boolean... updateView) 
	{
		this.summaryText = summaryText;	
		
		if (updateView.length==0)
		{
			publishChange();
		}
	}

	public String getDate() 
	{
		return date;
	}

	public void setDate(String date, boolean... updateView) 
	{
		this.date = date;
		
		if (updateView.length==0)
		{
			publishChange();
		}
	}

	public String getFavIconURL() 
	{
		return favIconURL;
	}

	public void setFavIconURL(String favIconURL, boolean... updateView) 
	{
		this.favIconURL = favIconURL;
		
		if (updateView.length==0)
		{
			publishChange();
		}
	}

	public String getMainContent() 
	{
		return mainContent;
	}

	public void setMainContent(String mainContent, boolean... updateView) 
	{
		this.mainContent = mainContent;
		
		if (updateView.length==0)
		{
			publishChange();
		}
	}

	public ArrayList<ArticleImage> getImages() {
		return images;
	}

	/**
	 * Stores the given list itself rather than a copy, so the article and the caller share it.
	 */
	public void setImages(ArrayList<ArticleImage> images, boolean... updateView) {
		this.images = images;
		
		if (updateView.length==0)
		{
			publishChange();
		}
	}
	
	/** Adds a new image and updates the view unless updateView is given
	 * @param newImage
	 * @param updateView
	 */
	public void addImage(ArticleImage newImage, boolean... updateView)
	{
		// With a null list the image is dropped without an error, yet the view is still updated
		// below.
		if (this.images!=null)
		{
			this.images.add(newImage);
		}
	
		if (updateView.length==0)
		{
			publishChange();
		}
	}

	public ArrayList<String[]> getRelatedLinks() 
	{
		return relatedLinks;
	}

	public void setRelatedLinks(ArrayList<String[]> relatedLinks, boolean... updateView) 
	{
		this.relatedLinks = relatedLinks;
		
		if (updateView.length==0)
		{
			publishChange();
		}
	}
	
	/**
	 * There is no null check here, so a null relatedLinks list throws NullPointerException; the
	 * array should hold the name at index 0 and the URL at index 1.
	 */
	public void addRelatedLink(String[]  link, boolean... updateView) 
	{
		this.relatedLinks.add(link);
		
		if (updateView.length==0)
		{
			publishChange();
		}
	}
	
	public void publishChange() 
	{
		if (this.articleView!=null)
		{
			// Passes this live article, not a snapshot, so the view sees the current values of
			// every field.
			this.articleView.updateUI(this);
		}
	}
	
	/** Converts the fields of the article into a String with HTML at the ends
	 * @return String with unformatted HTML
	 */
	public String convertToHTML()
	{
		String themeCSS="";
		// Example: theme 2 selects traditionalCSS, while 7 or -1 reach default and get
		// christmasCSS.
		switch (theme)
		{
		case CHRISTMAS_THEME:
			themeCSS = this.christmasCSS;
			break;
		case COLOURFUL_THEME:
			themeCSS = this.colourfulCSS;
			break;
		case TRADITIONAL_THEME:
			themeCSS = this.traditionalCSS;
			break;
		case SIMPLE_THEME:
			themeCSS = this.simpleCSS;
			break;
		case MODERN_THEME:
			themeCSS = this.modernCSS;
			break;
		default:
			themeCSS = this.christmasCSS;
			break;
		}
		//format the main content by replacing formatting tags with HTML tags
		String formattedMainContent = this.mainContent.replace("<::heading::>", 
				"</p><h3>").replace("<::/heading::>", "</h3><p>");
		//image tags are replaced with a div holding the image and its caption
		String mainContentWithImages = formattedMainContent.replace("<::image::>", 
				"\n"+"<div>"+"\n"+"<img src=\"").replace("<::/image::>", "\" ");
		// Traced example: <::image::>cat.png<::/image::><::altText::>A
		// cat<::/altText::><::imageCaption::>Tabby<::/imageCaption::> becomes a div holding <img
		// src="cat.png"  alt="A cat" /> followed by <div class="imageCaption">Tabby</div>; the
		// pieces form valid tags only when the markers appear in this order.
		mainContentWithImages = mainContentWithImages.replace("<::altText::>", 
				" alt=\"").replace("<::/altText::>", "\" />");
		mainContentWithImages = mainContentWithImages.replace("<::imageCaption::>", 
				"<div class=\"imageCaption\">").replace("<::/imageCaption::>", "</div>"+"\n"+"</div>");

		StringBuilder HTMLString = new StringBuilder();
		
		//document begins
		HTMLString.append("<!DOCTYPE html>");
		HTMLString.append("<html>"+"\n");
		//head section begins
		HTMLString.append("<head>"+"\n");
		//favicon, title and styles
		HTMLString.append("<link rel=\"icon\" type=\"image/x-icon\" "
				+ "href=\""+this.favIconURL+"\">");
		// The title is written twice, as the page title here and as the visible h1 further down.
		HTMLString.append("<title>"+title+"</title>");
		HTMLString.append("<style>"+"\n");
		// Only the selected theme's CSS is embedded, so the page needs no external stylesheet.
		HTMLString.append(themeCSS);
		HTMLString.append("</style>"+"\n");
		//end of head
		HTMLString.append("</head>"+"\n");
		//body section begins
		HTMLString.append("<body>"+"\n");
		//div here for titlebackground
		HTMLString.append("<div id=\"titleBackground\">");
		//title and summary text
		HTMLString.append("<h1 id=\"title\">"+this.title+"</h1>");
		HTMLString.append("<p id=\"summaryText\">"+this.summaryText+"</p>");
		//and here for the date
		HTMLString.append("<p id=\"articleDate\">"+this.date+"</p>");
		//end title
		HTMLString.append("</div>");	
		//empty line
		HTMLString.append("<br>");
		//div for main content
		HTMLString.append("<div id=\"mainContent\">"+"\n");
		//main content
		HTMLString.append("<p>");
		// The content sits inside the <p> opened just above, so a heading marker becomes </p><h3>
		// and its end becomes </h3><p>, closing that paragraph before the heading and opening a
		// new one after it.
		HTMLString.append(mainContentWithImages);
		HTMLString.append("\n"+"</p>"+"\n");
		//if there are related links a heading is added
		if (this.relatedLinks.size()>0)	
		{
			// The heading is skipped for an empty list, but the relatedLinks div below is always
			// written, empty or not.
			HTMLString.append("<p>Related Links: </p>"+"\n");
		}
		//div for related links
		HTMLString.append("<div id=\"relatedLinks\">"+"\n");
		//each related link is added with a hyperlink
		for (String[] link:this.relatedLinks)
		{
			// Each entry needs at least two elements, or ArrayIndexOutOfBoundsException is thrown;
			// {"Docs", "docs.html"} gives <a href="docs.html">Docs</a>.
			HTMLString.append("<a href=\""+link[URL]+"\">"+link[NAME]+"</a>");
		}
		//end div for related link
		HTMLString.append("</div>"+"\n");
		//end div for main content
		HTMLString.append("</div>"+"\n");
		//end article content
		HTMLString.append("\n");
		//end body
		HTMLString.append("</body>"+"\n");
		//end the HTML document
		HTMLString.append("</html>");
		
		return HTMLString.toString();
	}

	public void addObserver(ArticleView articleView)
	{
		// Replaces any earlier observer, because only one is held, and does not trigger an update;
		// call publishChange to render at once.
		this.articleView = articleView;
	}
	
	public int getTheme() {
		return theme;
	}

	public void setTheme(int theme) {
		// The value is not range-checked; an unknown number is kept and rendered with the
		// Christmas CSS.
		this.theme = theme;
		this.publishChange();
	}
	
	/** Creates an instance of the ArticleMemento class to save the state of the Article
	 * @return the saved state
	 */
	public ArticleMemento save()
	{
		// Callers outside Article cannot name the private memento type, so they keep the result as
		// Object and pass it back to revert.
		return new ArticleMemento(this);
	}
	
	/** Reverts the Article to a given saved state
	 * @param savedState
	 */
	public void revert(Object savedState)
	{
		// Anything that did not come from save throws ClassCastException; a null argument passes
		// the cast and then throws NullPointerException on the next line.
		ArticleMemento memento = (ArticleMemento) savedState;
		this.title = memento.title;
		this.summaryText =  memento.summaryText;
		this.date =  memento.date;
		this.favIconURL = memento.favIconURL;
		this.mainContent =  memento.mainContent;
		// Theme is assigned directly instead of through setTheme, so the view is not updated
		// mid-restore and is updated only once, at the end.
		this.theme = memento.theme;
		
		//images and links are copied so the article does not share references with the saved state
		this.images.clear();
		// The existing list objects are cleared and refilled rather than replaced, so a reference
		// obtained earlier from getImages sees the reverted contents; each image is rebuilt from
		// its URL, caption and alt text, so the article does not share image objects with the
		// memento.
		for (int i=0;i<memento.images.size();i++)
		{
			this.images.add(new ArticleImage(memento.images.get(i).getImageURL(), 
					memento.images.get(i).getCaptionText(), memento.images.get(i).getAltText()));
		}
		this.relatedLinks.clear();
		for (int i=0;i<memento.relatedLinks.size();i++)
		{
			// Only the first two elements of each saved link are copied, which are the two
			// convertToHTML reads.
			this.relatedLinks.add(new String[] {memento.relatedLinks.get(i)[NAME], memento.relatedLinks.get(i)[URL]});
		}
		
		// A single publish after all fields are restored, so the view never renders a
		// half-reverted article.
		this.publishChange();
	}
	
	/**
	   This class saves the state of the Article, so that it can be reverted later on
	 */
	private class ArticleMemento 
	{	     
		/**
		 * These fields are private but are read directly by revert, which Java allows because the
		 * memento is nested inside Article.
		 */
		private String title;
		private String summaryText;
		private String date;
		private String favIconURL;
		private String mainContent;
		private ArrayList<ArticleImage> images;
		private ArrayList<String[]> relatedLinks;
		private int theme;
		
		/**Constructor. Takes the the state of the Article in its constructor
		 * @param source the instance of Article you are saving
		 */
		public ArticleMemento(Article source)
		{
			this.title= source.title;
			this.summaryText = source.summaryText;
			this.date = source.date;
			this.favIconURL = source.favIconURL;
			this.mainContent = source.mainContent;
			// Fresh lists are made so that later adds and clears on the article leave the snapshot
			// unchanged; the String fields are shared as they are, since String values cannot
			// change.
			this.images = new ArrayList<ArticleImage>();
			this.relatedLinks = new ArrayList<String[]>();
			this.theme = source.theme;
			
			//images and links are copied so the saved state does not share references with the article
			for (int i=0;i<source.images.size();i++)
			{
				// A new ArticleImage is built for each entry, so the snapshot holds its own image
				// objects rather than the article's.
				this.images.add(new ArticleImage(source.images.get(i).getImageURL(),
					source.images.get(i).getCaptionText(), source.images.get(i)
					.getAltText()));
			}
			
			for (int i=0;i<source.relatedLinks.size();i++)
			{
				// Each link must have at least two elements or this throws
				// ArrayIndexOutOfBoundsException; any elements after the URL are not kept.
				this.relatedLinks.add(new String[] {source.relatedLinks.get(i)[NAME], 
						source.relatedLinks.get(i)[URL]});
			}
			
		}  
	}
	
}
