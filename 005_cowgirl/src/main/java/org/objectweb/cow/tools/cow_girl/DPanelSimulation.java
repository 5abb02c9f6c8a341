/*
 * Draws a workflow process model as circles joined by lines and lets the user step through a
 * simulation of it. The constructor walks the model breadth-first from the start activity. It
 * fills vectors that share one index per activity (activity, circle, fill colour, enabled flag), a
 * link list whose index matches the transition list, and per-row counts that drive the layout. The
 * first paintComponent call places the circles row by row and sets the lines between them. Mouse
 * handlers then drag circles, show activity or transition details in the owning window, and
 * through a popup mark an enabled activity finished; setting debut resets the simulation on the
 * next paint.
 */
package org.objectweb.cow.tools.cow_girl;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.awt.geom.Ellipse2D;
import java.awt.geom.Line2D;
import java.util.Iterator;
import java.util.Properties;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;

import org.objectweb.cow.WorkflowModel.metamodel.ActivityLink;
import org.objectweb.cow.WorkflowModel.metamodel.ModelManager2;
import org.objectweb.cow.WorkflowModel.metamodel.Transition;

/**
 * This class represents the graphic area of the <strong> Simulation Window </strong> 
 * 
 */

class DPanelSimulation extends JPanel implements MouseListener, MouseMotionListener {
	/**
	   * Vector of all the activitys 
	   */
	private Vector cerc = new Vector() ;
	/**
	 * Fill colour of each circle, by the same index as cerc and activityLink: white when idle,
	 * green when enabled, red once completed.
	 */
	private Vector couleur = new Vector() ;
	/**
	 * Activities in discovery order; an activity's position here is the index used by every other
	 * per-activity vector and by the link endpoints.
	 */
	private Vector activityLink = new Vector() ;
	/**
	 * Each transition met during the walk is appended together with its entry in line, so index j
	 * here and in line describe the same edge; whichTrans relies on this.
	 */
	private Vector transitionVector = new Vector () ;
	/**
	 * Per activity, whether the popup may mark it finished.
	 */
	private Vector enable = new Vector() ;
	
	/**
	  * vector of all the link between the activitys
	  */
	private Vector line = new Vector() ;
	private Vector connection = new Vector() ;
	private Vector liaison = new Vector() ;

	/**
	 * Number of activities on each layout row: the start row holds 1, each walk level adds its
	 * count, and the list ends with a 0 entry that the layout loop stops on.
	 */
	private Vector nombre = new Vector() ;
	/**
	 * nb counts new activities in the current level, suivant is the next activity whose
	 * transitions are still unread, nbTotal is the number of activities so far, and max is the
	 * widest row.
	 */
	private int nb = 0 ;
	private int suivant = 0 ;
	private int nbTotal ;
	private int max ;

	/**
	 * Offset from the pointer to the dragged circle's top-left corner, kept from the press so the
	 * circle does not jump onto the pointer.
	 */
	private double last_x ;
	private double last_y ;

	/**
	 * firstTime makes the first paint lay out the graph; change records that the layout grew the
	 * height, so the preferred size must be refreshed.
	 */
	private boolean firstTime = true ;
	private boolean change = false ;
	/**
	 * Set when a press lands outside every circle, so drags started there move nothing.
	 */
	private boolean pressOut = false;
	/**
	 * When set, the next paint restarts the simulation.
	 */
	public boolean debut = false ;

	/**
	 * Region circles may occupy; it stays null until the first paint, so checkRect refuses every
	 * move before then.
	 */
	private Rectangle area ;


	private Color noir = Color.black ;
	private Color blanc = Color.white ;
	private Color rouge = Color.red ;
	private Color vert = Color.green ;


	/**
	 * Current drawing size; w and h follow its width and height for the white background fill.
	 */
	private Dimension dim ;
	private int w ;
	private int h ;

	/**
	 * Spacing between circle columns and rows in the first layout.
	 */
	private int gridWidth = 100 ;
	private int gridHeight = 150 ; 

	private int x ;
	private int y ;

	private Dimension size = new Dimension(0, 0) ;
	private ResourceBundle messages ;
	private Properties conf ;
	private SimulationWindow frame ;
	private ModelManager2 modelManager2;
	private ActivityLink activity;
	private JPopupMenu popupMenu;

	public DPanelSimulation(SimulationWindow frame1, ResourceBundle message, Properties configuration, String processModel)
	{   
		frame = frame1 ;
		conf = configuration ;
		messages = message ;
		setBackground(blanc) ;
		addMouseMotionListener(this) ;
		addMouseListener(this) ;

		//import model manager
		modelManager2 = new ModelManager2(processModel);

		//get the start activity
		activityLink.addElement(modelManager2.getStartActivity());
		enable.addElement(new Boolean(false)) ;
		cerc.addElement(new Ellipse2D.Double(0, 0, 50, 50)) ;
		couleur.addElement(blanc) ;
		nombre.addElement(new Integer(1)) ;
		nbTotal = 1 ;
		max = 1 ;
		nb = 0 ;
		// Breadth-first walk: each pass reads the transitions of the activities added by the
		// previous pass (indices suivant to fin). It appends unseen targets and records one link
		// per transition, including links back to known activities. A pass that adds nothing
		// appends 0 to nombre and ends the loop. Example: start A leading to B and C, and B
		// leading to D, gives rows [1, 2, 1, 0] and max 2.
		while (suivant != nbTotal)
		{
			int fin = nbTotal ;
			for (int i=suivant ; i<fin ; i++)
			{
				//find all the activities of the following transitions
				Iterator transitions = modelManager2.getAllFollowingTransitions(((ActivityLink)activityLink.get(i)).getId()).iterator();
				while(transitions.hasNext())
				{
					Transition transition = (Transition)transitions.next();
					transitionVector.addElement(transition);
					ActivityLink activite = modelManager2.searchActivity(transition.getTo());
					int recherche = rechercheActivity(activite.getId()) ;
					//not already in list
					if (recherche == -1)
					{
						//add activity in the list
						activityLink.addElement(activite);
						enable.addElement( new Boolean(false)) ;
						cerc.addElement(new Ellipse2D.Double(0, 0, 50, 50)) ;
						couleur.addElement(blanc) ;
						//add to link list
						line.addElement(new Links(i, nbTotal)) ;
						nb++ ;
						nbTotal++ ;
					}
					else
					//already in list -> add to liste line
						line.addElement(new Links(i, recherche)) ;
				}   
				suivant++ ; 
			}

			nombre.addElement(new Integer(nb)) ;
			if (nb > max) max = nb ; 
			nb = 0 ;
		}

		//find the other activities
		Iterator activities = modelManager2.getActivities().iterator();
		while(activities.hasNext())
			{ 
				ActivityLink activite = (ActivityLink) activities.next();
				int recherche = rechercheActivity(activite.getId());
				if (recherche == -1)
				{	
					activityLink.addElement(activite);
					enable.addElement(new Boolean(false));
					cerc.addElement(new Ellipse2D.Double(0, 0, 50, 50)) ;
					couleur.addElement(blanc) ;
					nb++ ;
					nbTotal++ ;
				}
			} 
		nombre.set(nombre.lastIndexOf(nombre.lastElement()), new Integer(nb)) ;

		if (nb > max) max = nb ; 
		nb = 0 ;

		//find the link between other activities
		while (suivant != nbTotal)
		{
			int	fin = nbTotal ;
			for (int i=suivant ; i<fin ; i++)
			{
				Iterator transitions = modelManager2.getAllFollowingTransitions(((ActivityLink)activityLink.get(i)).getId()).iterator();
				while(transitions.hasNext())
				{
					Transition transition = (Transition) transitions.next() ;
					transitionVector.addElement(transition);
					ActivityLink activite = modelManager2.searchActivity(transition.getTo());
					int recherche = rechercheActivity(activite.getId()) ;
					if (recherche == -1)
					{
						activityLink.addElement(activite) ;
						enable.addElement( new Boolean(false)) ;
						cerc.addElement(new Ellipse2D.Double(0, 0, 50, 50)) ;
						couleur.addElement(blanc) ;
						line.addElement(new Links(i, nbTotal)) ;
						nb++ ;
						nbTotal++ ;
					}
					else
						line.addElement(new Links(i, recherche)) ;
				}   
				suivant++ ; 
			}

			nombre.addElement(new Integer(nb)) ;
			if (nb > max) max = nb ; 
			nb = 0 ;
		}

		// One column per activity of the widest row and one row per nombre entry before the
		// trailing 0. With rows [1, 2, 1, 0] the result is 100*2+25 = 225 wide and 150*3-50 = 400
		// high.
		Dimension newDim = new Dimension(gridWidth*max + 25, gridHeight*nombre.lastIndexOf(nombre.lastElement()) - 50) ;
		setPreferredSize(newDim) ;

		// The window gets 250 extra width and 50 extra height, capped by the screen size less
		// margins.
		Dimension screensize   = Toolkit.getDefaultToolkit().getScreenSize() ;
		int indent = 50 ;
		int x = newDim.width + 250 ;
		int y = newDim.height + 50 ;
		if ((screensize.width - indent * 2 - 10 < newDim.width + 250)) 
			x = screensize.width - indent * 2 - 10 ;
		if (screensize.height - indent * 2 - 100 < newDim.height + 50)
		 y = screensize.height - indent * 2 - 100 ;
	frame.setSize(new Dimension(x, y)) ;
	}

	/**
	 * A press on a circle shows that activity's details and stores the pointer offset before
	 * moving it. Otherwise it tests the small dot at each line's midpoint and shows the matching
	 * transition's details.
	 */
	public void mousePressed(MouseEvent e) {
		int i = whichRect(e) ;
		if (i != -1) {
			ActivityLink activite = (ActivityLink)activityLink.get(i) ;
			Integer join = new Integer(activite.getJoin()) ;
			Integer split = new Integer(activite.getSplit()) ;
			frame.setLabel(activite.getId(), activite.getName(), activite.getDescription(), activite.getUrl(), join.toString(), split.toString(), activite.getState(), activite.getCondition()) ;
			last_x = ((Ellipse2D.Double)cerc.get(i)).x - e.getX() ;
			last_y = ((Ellipse2D.Double)cerc.get(i)).y - e.getY() ;
			updateLocation(e) ;
		}
		else
		{
			pressOut = true ;
			int j = whichTrans(e) ;
			if (j != -1)
			{
				Transition transition = (Transition)transitionVector.get(j) ;
				Integer kind = new Integer(transition.getKind()) ;
				frame.setLabel(transition.getId(), transition.getName(), transition.getFrom(), transition.getTo(), transition.getDescription(), kind.toString(), transition.getState(), transition.getCondition()) ;
			}
		}
	}

	/**
	 * Drags move a circle only when the press started on one.
	 */
	public void mouseDragged(MouseEvent e) {
		if (!pressOut) updateLocation(e) ;
	}

	/**
	 * Clearing pressOut on release lets the next press start fresh.
	 */
	public void mouseReleased(MouseEvent e) {
		if (!pressOut && whichRect(e) != -1)
			updateLocation(e) ;
		else pressOut = false ;
	}

	public void mouseMoved(MouseEvent e) {
	}

	/**
	 * A click with any button but the first on an enabled activity opens a one-item menu. The
	 * listener reads the activity field when the item is chosen, and paintComponent's reset also
	 * writes that field.
	 */
	public void mouseClicked(MouseEvent e)
	{
		if(e.getButton() != MouseEvent.BUTTON1 )
		{
			int i = whichRect(e) ;
			if ((i != -1) && ((Boolean)enable.get(i)).booleanValue())
			{
				activity = (ActivityLink)activityLink.get(i);
				popupMenu = new JPopupMenu() ;  
				JMenuItem menuItem  = new JMenuItem( messages.getString("Fini") );
				menuItem.addActionListener(new ActionListener() {
								public void actionPerformed(ActionEvent e){
									// Completing an activity disables it and colours it red, then
									// enables and colours green each of its following activities.
									// The loop ends when get runs past the end of that list and
									// throws.
									activity.setState("closed.completed") ;
									Integer join = new Integer(activity.getJoin()) ;
									Integer split = new Integer(activity.getSplit()) ;
									frame.setLabel(activity.getId(), activity.getName(), activity.getDescription(), activity.getUrl(), join.toString(), split.toString(), activity.getState(), activity.getCondition()) ;
									int i = rechercheActivity(activity.getId()) ;
									enable.set(i, new Boolean(false)) ;
									couleur.set(i, rouge) ;
									Vector followingActivities = modelManager2.getFollowingActivities(activity.getId()) ;
									int j = 0 ;
									try {
									while (true)
									{
									i = rechercheActivity(((ActivityLink)followingActivities.get(j)).getId()) ;
				    					enable.set(i, new Boolean(true)) ;
									couleur.set(i, vert) ;
									j++ ;
									}
									}
									catch (Exception exp) {
									
									}
									
									repaint() ;
								}
							}         	
  						);
				popupMenu.add(menuItem);
				popupMenu.show(e.getComponent(), e.getX(), e.getY());
			    }	
			}  						 		
	}

	public void mouseExited(MouseEvent e){
	}

	public void mouseEntered(MouseEvent e) {
	}


	/**
	 * Moves the circle under the pointer to pointer plus saved offset, but only if checkRect finds
	 * it inside area; a circle outside is clamped back instead and not moved this time. The
	 * drawing size grows to keep the circle plus a 2-pixel margin inside, and area grows with it.
	 */
	public void updateLocation(MouseEvent e) {
		int i = whichRect(e) ;
		if (i != -1 && checkRect(i))
		{
			int x = (int)last_x+e.getX() ;
			int y = (int)last_y+e.getY() ;
			if (dim.width < x+52)
			{
				dim.width = x+52 ;
				w = dim.width ;
			}
			if (dim.height < y+52)
			{
				dim.height = y+52 ;
				h = dim.height ;
			}
			scrollRectToVisible(new Rectangle(x, y, 50, 50)) ;
			setPreferredSize(dim) ;
			revalidate() ;
			area.setSize(dim) ;

			((Ellipse2D.Double)cerc.get(i)).setFrame(last_x+e.getX(),last_y+e.getY(),50,50) ;
			// Each link starting at this circle is moved to its bottom centre (x+25, y+50), and
			// each link ending here to its top centre (x+25, y).
			int j = 0 ;
			try {
				while(true)
				{
					Links liens = (Links)line.get(j) ;
					Line2D.Double ligne = liens.ligne ;
					if (i==liens.depart)
					{
						ligne.setLine(last_x+e.getX()+25, last_y+e.getY()+50, ligne.getX2(), ligne.getY2()) ;
					}	    
					if (i==liens.arrivee)
					{
						ligne.setLine(ligne.getX1(), ligne.getY1(), last_x+e.getX()+25, last_y+e.getY()) ;
					}	    
					j++ ;
				}
			}
			catch(Exception exp){
			}
		}
		// Repaints even when nothing moved, so a clamp made by checkRect shows.
		repaint() ;
	}

	public void paintComponent(Graphics g)
	{
		Graphics2D g2 = (Graphics2D)g ;

		// Reset: the start activity at index 0 becomes enabled and green, every other activity
		// disabled and white, and every state NOT RUNNING. The loop ends at the end of the
		// vectors, where the labels are cleared and debut is dropped.
		if (debut)
		{
			enable.set(0, new Boolean(true)) ;
			couleur.set(0, vert) ;
			activity = (ActivityLink)activityLink.get(0);
			activity.setState("NOT RUNNING") ;
			int i = 1 ;
			try {
				while(true)
				{
					enable.set(i, new Boolean(false)) ;
					couleur.set(i, blanc) ;
					activity = (ActivityLink)activityLink.get(i);
					activity.setState("NOT RUNNING") ;
					i++;
				}
		      	}
		      	catch (Exception exp) {
				frame.setLabel("", "", "", "", "", "", "", "") ;
				debut = false ;
		      	}
			
		}

		// First paint only: circles are laid out row by row from nombre. A row of n circles starts
		// at x = (gridWidth*(max/n))/2 with integer division and steps by gridWidth. With max 2, a
		// one-circle row sits at x 100 and a two-circle row at 50 and 150; rows sit at y 25, 175,
		// 325.
		if (firstTime)
		{
			dim = getSize() ;
			w = (int)dim.getWidth() ;
			h = (int)dim.getHeight() ;

			int precedents = 0 ;
			y = 25 ;
			int i = 0 ;
			try {
				while(true)
				{
					// Iteration stops only through an exception: the trailing 0 count divides by
					// zero, or get runs past the end of nombre.
					int nbSurLigne = ((Integer)nombre.get(i)).intValue() ;
					x = (gridWidth*(max/nbSurLigne))/2 ;
					for (int j=0 ; j<nbSurLigne ; j++)
					{   
						((Ellipse2D.Double)cerc.get(j+precedents)).setFrame(x, y, 50, 50) ;
						x += gridWidth ;
					}
					precedents += nbSurLigne ;
					y += gridHeight ;
					i++ ;
				}
			}
			catch (Exception exp) {
				boolean ok = false ;
				int k = 0 ;
				// Up to five passes push any link target whose top lies above its source's bottom
				// down to 25 pixels below that bottom, growing the height when needed; a pass with
				// no moves ends the loop early.
				while (k<5 && !ok)
				{
					ok = true ;
					int i1 = 0 ;
					try {
						while (true)
						{
							Links lien = (Links)line.get(i1) ;
							Line2D.Double ligne = lien.ligne ;
							double d = ((Ellipse2D.Double)cerc.get(lien.depart)).getX()+25 ;
							double y1 = ((Ellipse2D.Double)cerc.get(lien.depart)).getY()+50 ;
							double x2 = ((Ellipse2D.Double)cerc.get(lien.arrivee)).getX()+25 ;
							double y2 = ((Ellipse2D.Double)cerc.get(lien.arrivee)).getY() ;
							if (y1 > y2)
							{
								ok = false ;
								Ellipse2D.Double ellipse = (Ellipse2D.Double)cerc.get(lien.arrivee) ;
								ellipse.setFrame(x2 - 25, y1+25 , 50, 50) ;
								if (y1 + 100 > h)
								{
									h = (int)y1 + 100 ;
									dim.height = h ;
									change = true;
								}
							}
							i1++ ;
						}
					}
					catch (Exception exp1) {k++ ;}
				}	
				// Every line is then set from source bottom centre to target top centre.
				int i1 = 0 ;
				try {
					while (true)
					{
						Links lien = (Links)line.get(i1) ;
						Line2D.Double ligne = lien.ligne ;
						double x1 = ((Ellipse2D.Double)cerc.get(lien.depart)).getX()+25 ;
						double y1 = ((Ellipse2D.Double)cerc.get(lien.depart)).getY()+50 ;
						double x2 = ((Ellipse2D.Double)cerc.get(lien.arrivee)).getX()+25 ;
						double y2 = ((Ellipse2D.Double)cerc.get(lien.arrivee)).getY() ;
						ligne.setLine(x1, y1, x2, y2) ;
						i1++ ;
					}
				}
				catch (Exception exp2){
					// area fixes the region drags may use; the preferred size is refreshed only
					// when the passes grew the height.
					area = new Rectangle(dim) ;
					if (change)
					{
						setPreferredSize(dim) ;
						revalidate() ;
						change = false ; 
					}
					firstTime = false;
				}			
			}		
		}

		// Background first, then each circle outlined, filled with its colour and labelled with
		// its id at its top-left corner. Once the circles run out, each line is drawn with a
		// 10-pixel dot at its midpoint, the dot that whichTrans hit-tests.
		g2.setPaint(blanc) ;
		g2.fillRect(0, 0, w, h) ;
		int i = 0 ;
		try {
			while (true)
			{
				g2.setPaint(noir) ;
				g2.draw((Ellipse2D.Double)cerc.get(i)) ;

				g2.setPaint((Color)couleur.get(i)) ;
				g2.fill((Ellipse2D.Double)cerc.get(i)) ;

				g2.setPaint(noir) ;
				g2.drawString(((ActivityLink)activityLink.get(i)).getId(), (int)((Ellipse2D.Double)cerc.get(i)).getX(), (int)((Ellipse2D.Double)cerc.get(i)).getY()) ;
				i++ ;
			}
		}
		catch (Exception ex)
		{
			g2.setPaint(noir) ;
			int i1 = 0 ;
			try {
				while (true)
				{
					Line2D.Double ligne = ((Links)line.get(i1)).ligne ;
					g2.draw(ligne) ;
					int x1 = (int)ligne.getX1() ;
					int x2 = (int)ligne.getX2() ;
					int y1 = (int)ligne.getY1() ;
					int y2 = (int)ligne.getY2() ;
					g2.fill(new Ellipse2D.Double((x1+x2)/2-5, (y1+y2)/2-5, 10, 10)) ;
					i1++ ;
				}
			}
			catch (Exception ex1) {

			}
		}
	}   

	/**
	 * Returns the index of the first circle containing the pointer, or -1.
	 */
	private int whichRect(MouseEvent e) {
		int i = 0 ;
		try {
			while (true)
			{
				if (((Ellipse2D.Double)cerc.get(i)).contains(e.getX(), e.getY())) return i ;
				i++ ;
			}
		}
		catch(Exception exp){
		}
		return -1 ;
	}

	/**
	 * Returns the index of the first link whose midpoint dot contains the pointer, or -1. The
	 * midpoint uses integer division to match the dot drawn in paintComponent, and the index also
	 * selects the transition in transitionVector.
	 */
	private int whichTrans(MouseEvent e) {
		int i = 0 ;

		try {
			while (true)
			{
				Line2D.Double ligne = ((Links)line.get(i)).ligne ;
				int x1 = (int)ligne.getX1() ;
				int x2 = (int)ligne.getX2() ;		
				int y1 = (int)ligne.getY1() ;
				int y2 = (int)ligne.getY2() ;
				Ellipse2D.Double ellipse = new Ellipse2D.Double((x1+x2)/2-5, (y1+y2)/2-5, 10, 10) ;
				if (ellipse.contains(e.getX(), e.getY())) return i ;
				i++ ;
			}
		}
		catch(Exception exp){
		}
		return -1 ;
	}

	/**
	 * Linear search of activityLink by id; returns the position or -1.
	 */
	private int rechercheActivity(String id)
	{
		int i = 0 ;
		try {
			while (true)
			{
				if (id.equals(((ActivityLink)activityLink.get(i)).getId())) return i ;
				i++ ;
			}
		}
		catch(Exception exp){
		}
		return -1 ;
	}


	/**
	 * Returns true only when circle i's 50 by 50 box lies inside area. Otherwise it clamps the
	 * circle into area, moves the ends of its links, and returns false once the link list runs
	 * out. Example: with area 225 wide, a circle at x 200 moves to x 175.
	 */
	boolean checkRect(int i) {

		if (i==-1) return false ;

		if (area==null)
		{ 
			return false; 
		}

		if (area.contains(((Ellipse2D.Double)cerc.get(i)).x, ((Ellipse2D.Double)cerc.get(i)).y, 50, 50)) {
			return true; 
		}
		else {	

			double new_x = ((Ellipse2D.Double)cerc.get(i)).x;
			double new_y = ((Ellipse2D.Double)cerc.get(i)).y;

			if (((Ellipse2D.Double)cerc.get(i)).x + 50 > area.getWidth()) new_x = (int)area.getWidth() - 50;

			if (((Ellipse2D.Double)cerc.get(i)).x < 0) new_x = 0;

			if (((Ellipse2D.Double)cerc.get(i)).y + 50 > area.getHeight()) new_y = (int)area.getHeight() - 50;

			if (((Ellipse2D.Double)cerc.get(i)).y < 0) new_y = 0;

			((Ellipse2D.Double)cerc.get(i)).setFrame(new_x, new_y, 50, 50);
			int j = 0 ;
			try {
				while(true)
				{
					Links liens = (Links)line.get(j) ;
					Line2D.Double ligne = liens.ligne ;
					if (i==liens.depart)
					{
						ligne.setLine(new_x+25, new_y+50, ligne.getX2(), ligne.getY2()) ;
					}	    
					if (i==liens.arrivee)
					{
						ligne.setLine(ligne.getX1(), ligne.getY1(), new_x+25, new_y) ;
					}	    
					j++ ;
				}
			}
			catch(Exception exp) {
				return false ;
			}
		}
	}
}
