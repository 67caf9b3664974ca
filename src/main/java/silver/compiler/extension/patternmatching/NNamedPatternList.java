/*
 * Gives NamedPatternList nodes in the pattern-matching grammar their shared base. It provides
 * attribute tables common to every instance, a lazily forced location annotation, and a runtime
 * descriptor. Subclasses implement duplicate and updateOriginInfo. The location may be stored
 * unevaluated and is resolved once, on first read. DecorationSiteWrapper lets an already-decorated
 * list appear where a plain node is expected by forwarding reads and decoration to the decorated
 * node; every method that would decorate the wrapper on its own throws.
 */
package silver.compiler.extension.patternmatching;

public abstract class NNamedPatternList extends common.Node implements silver.core.Alocation, common.Tracked {

  /**
   * Both counts come from Init. Indices into the matching arrays must stay below them.
   */
  public static final int num_inh_attrs = Init.count_inh__ON__NamedPatternList;
  public static final int num_syn_attrs = Init.count_syn__ON__NamedPatternList;
  public static final String occurs_inh[] = new String[NNamedPatternList.num_inh_attrs];
  public static final String occurs_syn[] = new String[NNamedPatternList.num_syn_attrs];
  /**
   * Parallel to occurs_syn by attribute number. An index of num_syn_attrs or more throws
   * ArrayIndexOutOfBoundsException.
   */
  public static final common.Lazy[] defaultSynthesizedAttributes = new common.Lazy[NNamedPatternList.num_syn_attrs];
  /**
   * One static list is shared by every NamedPatternList node.
   */
  public static final java.util.LinkedList<common.Decorator> decorators = new java.util.LinkedList<common.Decorator>();
  /**
   * Starts as whatever the constructor received and is overwritten with the forced NLocation on
   * first access.
   */
  protected Object anno_silver_core_location;

/**
 * The location field is left unassigned on this path.
 */
protected NNamedPatternList(final silver.core.NOriginInfo origin, final boolean isUnique) {
	super(origin, isUnique);
}

protected NNamedPatternList(final boolean isUnique, final Object location) {
  super(isUnique);

  this.anno_silver_core_location = location;
}
/**
 * Demands the stored value, casts it to NLocation and caches the result in the field, so later
 * calls begin from the forced location. A non-NLocation result throws ClassCastException.
 */
public final silver.core.NLocation getAnno_silver_core_location() {
silver.core.NLocation result = (silver.core.NLocation)common.Util.demand(anno_silver_core_location);
anno_silver_core_location = result;
return result;
}
/**
 * A fresh array is returned each time, with location as its only entry.
 */
public final String[] getAnnoNames() {
return new String[] {"silver:core:location"};
}
/**
 * Any name other than silver:core:location throws SilverInternalError. A null name throws
 * NullPointerException.
 */
public final Object getAnno(final String name) {
if (name.equals("silver:core:location")) return getAnno_silver_core_location();
throw new common.exceptions.SilverInternalError("Invalid annotation " + name);
}
public final int getNumberOfSynAttrs() { return num_syn_attrs; }
public final common.Lazy getDefaultSynthesized(int i) { return defaultSynthesizedAttributes[i]; }
public final String getNameOfSynAttr(int i) { return occurs_syn[i]; }
public final int getNumberOfInhAttrs() { return num_inh_attrs; }
public final String getNameOfInhAttr(int i) { return occurs_inh[i]; }
public abstract NNamedPatternList duplicate(common.Node redex, common.ConsCell notes);

public abstract NNamedPatternList updateOriginInfo(silver.core.NOriginInfo oi);

/**
 * Proxy for a decorated NamedPatternList; it passes isUnique true to the base class.
 */
public static final class DecorationSiteWrapper extends NNamedPatternList {

private common.DecoratedNode ref;
/**
 * Behaves exactly like the single-argument constructor; only ref is stored.
 */
public DecorationSiteWrapper(final silver.core.NOriginInfo origin, final common.DecoratedNode ref) {
	this(ref);
}

@Override
public NNamedPatternList duplicate(final common.Node redex, final common.ConsCell notes) {
	// Delegates to the underlying node, so the result comes from that node's duplicate. A node of
	// another class fails the cast.
	return ((NNamedPatternList) ref.getNode()).duplicate(redex, notes);
}

@Override
public NNamedPatternList updateOriginInfo(final silver.core.NOriginInfo oi) {
	return ((NNamedPatternList) ref.getNode()).updateOriginInfo(oi);
}

/**
 * Copies the location from the wrapped node, which forces that node's location immediately. A
 * wrapped node that is not an NNamedPatternList throws ClassCastException.
 */
public DecorationSiteWrapper(common.DecoratedNode ref) {
  super(true, ((NNamedPatternList)ref.getNode()).getAnno_silver_core_location());
  this.ref = ref;
}
/**
 * Decoration runs on ref, so the already-decorated node gets the new parent and inherited
 * attributes.
 */
public common.DecoratedNode decorate(final common.DecoratedNode  parent, final common.Lazy[] inh) {
  return ref.decorate(parent, inh);
}
public common.DecoratedNode decorate(final common.DecoratedNode  parent, final common.Lazy[] inh, final common.DecoratedNode fwd, final boolean fwrd) {
  return ref.decorate(parent, inh, fwd, fwrd);
}
/**
 * These six readers fetch from the wrapped node on each call; the wrapper keeps no copy.
 */
public common.TypeRep getType()          { return ref.getNode().getType();           }
public String         getName()          { return ref.getNode().getName();           }
public int            getNumberOfChildren()      { return ref.getNode().getNumberOfChildren();        }
public Object         getChild(int i)            { return ref.getNode().getChild(i);                 }
public Object         getChildLazy(int i)        { return ref.getNode().getChildLazy(i);             }
public common.RTTIManager.Prodleton<? extends common.Node> getProdleton() { return ref.getNode().getProdleton();  }

/**
 * From here down, each method throws SilverInternalError. Reaching any of them means something
 * tried to decorate the wrapper itself instead of going through decorate.
 */
public common.Lazy getChildDecSite(int c){throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");}
public common.Lazy[] getChildInheritedAttributes(final int n) {throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");}
public int getNumberOfLocalAttrs(){throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");}
public String getNameOfLocalAttr(int c){throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");}
public common.Lazy getLocal(int c){throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");}
public common.Lazy getLocalDecSite(int c){throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");}
public boolean getLocalIsForward(int c){throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");}
public common.Lazy[] getLocalInheritedAttributes(final int n) {throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");}
public boolean hasForward(){throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");}
public common.Node evalForward(final common.DecoratedNode context){throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");}
public common.Node evalUndecorate(final common.DecoratedNode context){throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");}
public common.Lazy[] getForwardInheritedAttributes() {throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");}
public common.Lazy getSynthesized(int c){ throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
}

/**
 * Static runtime descriptor for the NamedPatternList nonterminal, shared by all nodes of this
 * type.
 */
public static final common.RTTIManager.Nonterminalton<NNamedPatternList> nonterminalton = new Nonterminalton();
public static final class Nonterminalton extends common.RTTIManager.Nonterminalton<NNamedPatternList> {
public Nonterminalton() {
}
public final String getName() { return "silver:compiler:extension:patternmatching:NamedPatternList"; }
}
}
