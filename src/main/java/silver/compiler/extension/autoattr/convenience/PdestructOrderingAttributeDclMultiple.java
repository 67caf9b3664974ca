/*
 * Represents one attribute-grammar declaration node with eleven children: two keywords, three
 * names separated by two commas, the occurs and on keywords, a name list and a semicolon. It gets
 * its meaning by forwarding rather than by its own equations. Each child is stored as a possibly
 * lazy object, and its typed getter turns it into a concrete value on first access and writes that
 * value back. evalForward rewrites the node into an append of a destruct declaration over inh and
 * qs and an ordering declaration over keySyn, syn and inh, reusing this node's children. The four
 * name children are decorated inside that forward tree, and getChildDecSite points to those
 * positions, so the two methods must change together.
 */
package silver.compiler.extension.autoattr.convenience;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.OriginsUtil;
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;

import java.util.Arrays;

import silver.compiler.definition.core.NAGDcl;
import silver.compiler.definition.core.NName;
import silver.compiler.definition.core.PappendAGDcl;
import silver.compiler.definition.core.PqNameId;
import silver.compiler.definition.core.TWith_kwd;
import silver.compiler.extension.autoattr.TDestruct_kwd;
import silver.compiler.extension.convenience.NQNames;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.PambientOrigin;
import silver.core.PbogusLoc;
import silver.core.PfromMaybe;
import silver.core.PgetParsedOriginLocation;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

/**
 * Child positions 0 to 10 follow the surface syntax order. The same positions index childNames,
 * childTypes, the switches below, Factory.invoke and reify, so reordering children means changing
 * all of them together.
 */
public final class PdestructOrderingAttributeDclMultiple extends NAGDcl {

	/**
	 * Index constants name each child by its grammar name. Placeholder names such as _G_10 belong
	 * to keyword and punctuation children, and their suffix runs opposite to the index, so _G_10
	 * is child 0 and _G_0 is child 10.
	 */
	public static final int i__G_10 = 0;
	public static final int i__G_9 = 1;
	public static final int i_inh = 2;
	public static final int i__G_7 = 3;
	public static final int i_keySyn = 4;
	public static final int i__G_5 = 5;
	public static final int i_syn = 6;
	public static final int i__G_3 = 7;
	public static final int i__G_2 = 8;
	public static final int i_qs = 9;
	public static final int i__G_0 = 10;

	/**
	 * Grammar-level names in index order. childTypes gives a nonterminal type only for the four
	 * decorable children and null for every terminal child.
	 */
	public static final String[] childNames = new String[]{ "_G_10", "_G_9", "inh", "_G_7", "keySyn", "_G_5", "syn", "_G_3", "_G_2", "qs", "_G_0" };
	public static final String[] childTypes = new String[]{ null, null, "silver:compiler:definition:core:Name", null, "silver:compiler:definition:core:Name", null, "silver:compiler:definition:core:Name", null, null, "silver:compiler:extension:convenience:QNames", null };
	/**
	 * The local attribute count comes from the grammar's Init class, and every local-attribute
	 * array below is sized by it.
	 */
	public static final int num_local_attrs = silver.compiler.extension.autoattr.convenience.Init.count_local__ON__silver_compiler_extension_autoattr_convenience_destructOrderingAttributeDclMultiple;
	public static final String[] occurs_local = new String[num_local_attrs];

	/**
	 * Shared by every instance: equations are stored once per production, keyed by attribute
	 * index, and read through getSynthesized.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * One slot per child. Only the nonterminal children 2, 4, 6 and 9 get an array, sized by the
	 * inherited-attribute count of Name or QNames; the terminal slots stay null.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[11][];
	static {
		childInheritedAttributes[2] = new Lazy[silver.compiler.definition.core.NName.num_inh_attrs];
		childInheritedAttributes[4] = new Lazy[silver.compiler.definition.core.NName.num_inh_attrs];
		childInheritedAttributes[6] = new Lazy[silver.compiler.definition.core.NName.num_inh_attrs];
		childInheritedAttributes[9] = new Lazy[silver.compiler.extension.convenience.NQNames.num_inh_attrs];
	}
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	/**
	 * Inherited equations supplied to the forward tree, sized by num_inh_attrs and handed out by
	 * getForwardInheritedAttributes.
	 */
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = { -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * Child storage in the same order as the index constants. Each field starts as whatever the
	 * caller passed, possibly a thunk, and its getter overwrites it with the demanded value.
	 */
	private Object child_ordering;
	private Object child_attribute;
	private Object child_inh;
	private Object child_comma1;
	private Object child_keySyn;
	private Object child_comma2;
	private Object child_syn;
	private Object child_occurs;
	private Object child_on;
	private Object child_qs;
	private Object child_semi;

	/**
	 * Primary constructor. It stores the children without forcing them, so evaluation waits until
	 * a getter or decoration demands a child.
	 */
	public PdestructOrderingAttributeDclMultiple(final NOriginInfo origin, final boolean isUniqueInvocation, final Object ordering, final Object attribute, final Object inh, final Object comma1, final Object keySyn, final Object comma2, final Object syn, final Object occurs, final Object on, final Object qs, final Object semi) {
		super(origin, isUniqueInvocation);
		this.child_ordering = ordering;
		this.child_attribute = attribute;
		this.child_inh = inh;
		this.child_comma1 = comma1;
		this.child_keySyn = keySyn;
		this.child_comma2 = comma2;
		this.child_syn = syn;
		this.child_occurs = occurs;
		this.child_on = on;
		this.child_qs = qs;
		this.child_semi = semi;
		
	}

	/**
	 * Convenience overloads that fill in missing arguments: isUniqueInvocation defaults to false
	 * and origin defaults to null, each delegating in turn to the primary constructor.
	 */
	public PdestructOrderingAttributeDclMultiple(final NOriginInfo origin, final Object ordering, final Object attribute, final Object inh, final Object comma1, final Object keySyn, final Object comma2, final Object syn, final Object occurs, final Object on, final Object qs, final Object semi) {
		this(origin, false, ordering, attribute, inh, comma1, keySyn, comma2, syn, occurs, on, qs, semi);
	}
	public PdestructOrderingAttributeDclMultiple(final boolean isUniqueInvocation, final Object ordering, final Object attribute, final Object inh, final Object comma1, final Object keySyn, final Object comma2, final Object syn, final Object occurs, final Object on, final Object qs, final Object semi) {
		this(null, isUniqueInvocation, ordering, attribute, inh, comma1, keySyn, comma2, syn, occurs, on, qs, semi);
	}
	/**
	 * Used by constructDirect. It yields a node with null origin information that is not marked
	 * unique.
	 */
	public PdestructOrderingAttributeDclMultiple(final Object ordering, final Object attribute, final Object inh, final Object comma1, final Object keySyn, final Object comma2, final Object syn, final Object occurs, final Object on, final Object qs, final Object semi) {
		this(null, ordering, attribute, inh, comma1, keySyn, comma2, syn, occurs, on, qs, semi);
	}

	public final silver.compiler.extension.autoattr.TOrdering_kwd getChild__G_10() {
		// Util.demand forces the child if it is still lazy. Storing the result back into the field
		// lets later calls reuse the same object instead of evaluating again. A child of the wrong
		// type fails here with a ClassCastException. The other getters follow the same pattern
		// with their own types.
		final silver.compiler.extension.autoattr.TOrdering_kwd result = (silver.compiler.extension.autoattr.TOrdering_kwd) Util.demand(child_ordering);
		child_ordering = result;
		return result;
	}

	public final silver.compiler.definition.core.TAttribute_kwd getChild__G_9() {
		final silver.compiler.definition.core.TAttribute_kwd result = (silver.compiler.definition.core.TAttribute_kwd) Util.demand(child_attribute);
		child_attribute = result;
		return result;
	}

	public final silver.compiler.definition.core.NName getChild_inh() {
		final silver.compiler.definition.core.NName result = (silver.compiler.definition.core.NName) Util.demand(child_inh);
		child_inh = result;
		return result;
	}

	public final silver.compiler.definition.core.TComma_t getChild__G_7() {
		final silver.compiler.definition.core.TComma_t result = (silver.compiler.definition.core.TComma_t) Util.demand(child_comma1);
		child_comma1 = result;
		return result;
	}

	public final silver.compiler.definition.core.NName getChild_keySyn() {
		final silver.compiler.definition.core.NName result = (silver.compiler.definition.core.NName) Util.demand(child_keySyn);
		child_keySyn = result;
		return result;
	}

	public final silver.compiler.definition.core.TComma_t getChild__G_5() {
		final silver.compiler.definition.core.TComma_t result = (silver.compiler.definition.core.TComma_t) Util.demand(child_comma2);
		child_comma2 = result;
		return result;
	}

	public final silver.compiler.definition.core.NName getChild_syn() {
		final silver.compiler.definition.core.NName result = (silver.compiler.definition.core.NName) Util.demand(child_syn);
		child_syn = result;
		return result;
	}

	public final silver.compiler.definition.core.TOccurs_kwd getChild__G_3() {
		final silver.compiler.definition.core.TOccurs_kwd result = (silver.compiler.definition.core.TOccurs_kwd) Util.demand(child_occurs);
		child_occurs = result;
		return result;
	}

	public final silver.compiler.definition.core.TOn_kwd getChild__G_2() {
		final silver.compiler.definition.core.TOn_kwd result = (silver.compiler.definition.core.TOn_kwd) Util.demand(child_on);
		child_on = result;
		return result;
	}

	public final silver.compiler.extension.convenience.NQNames getChild_qs() {
		final silver.compiler.extension.convenience.NQNames result = (silver.compiler.extension.convenience.NQNames) Util.demand(child_qs);
		child_qs = result;
		return result;
	}

	public final silver.compiler.definition.core.TSemi_t getChild__G_0() {
		final silver.compiler.definition.core.TSemi_t result = (silver.compiler.definition.core.TSemi_t) Util.demand(child_semi);
		child_semi = result;
		return result;
	}

	
	/**
	 * Returns a copy with replacement annotations; only a non-unique node may be copied this way.
	 */
	@Override
	public final PdestructOrderingAttributeDclMultiple updateAnnos(final Object[] annos) {
		assert !isUnique;
		// A null array means no annotation change, so the same node is returned.
		if (annos == null) {
			return this;
		}
		// This production declares no annotations, so any non-null array must be empty. The copy
		// reuses the raw child fields, keeping them lazy. Because the delegated constructor passes
		// false, the copy is not marked unique.
		assert annos.length == 0;
		
		return new PdestructOrderingAttributeDclMultiple(origin, child_ordering, child_attribute, child_inh, child_comma1, child_keySyn, child_comma2, child_syn, child_occurs, child_on, child_qs, child_semi);
	}

	/**
	 * Returns null for any index outside 0 to 10, as getChild and getChildLazy also do.
	 */
	@Override
	public String getNameOfChild(final int index) {
		switch (index) {
		case i__G_10:
			return "_G_10";
		case i__G_9:
			return "_G_9";
		case i_inh:
			return "inh";
		case i__G_7:
			return "_G_7";
		case i_keySyn:
			return "keySyn";
		case i__G_5:
			return "_G_5";
		case i_syn:
			return "syn";
		case i__G_3:
			return "_G_3";
		case i__G_2:
			return "_G_2";
		case i_qs:
			return "qs";
		case i__G_0:
			return "_G_0";
		default:
			return null;
		}
	}

	/**
	 * True exactly for inh, keySyn, syn and qs, the Name and QNames children. Keyword and
	 * punctuation children are never decorated.
	 */
	@Override
	public boolean isChildDecorable(final int index) {
		switch (index) {
		case i__G_10:
			return false;
		case i__G_9:
			return false;
		case i_inh:
			return true;
		case i__G_7:
			return false;
		case i_keySyn:
			return true;
		case i__G_5:
			return false;
		case i_syn:
			return true;
		case i__G_3:
			return false;
		case i__G_2:
			return false;
		case i_qs:
			return true;
		case i__G_0:
			return false;
		default:
			return false;
		}
	}

	/**
	 * Goes through the typed getter, so reading a child here also caches its forced value in the
	 * field.
	 */
	@Override
	public Object getChild(final int index) {
		switch (index) {
		case i__G_10:
			return this.getChild__G_10();
		case i__G_9:
			return this.getChild__G_9();
		case i_inh:
			return this.getChild_inh();
		case i__G_7:
			return this.getChild__G_7();
		case i_keySyn:
			return this.getChild_keySyn();
		case i__G_5:
			return this.getChild__G_5();
		case i_syn:
			return this.getChild_syn();
		case i__G_3:
			return this.getChild__G_3();
		case i__G_2:
			return this.getChild__G_2();
		case i_qs:
			return this.getChild_qs();
		case i__G_0:
			return this.getChild__G_0();
		default:
			return null;
		}
	}

	/**
	 * Returns the stored field without forcing it. Callers may receive a thunk, or the cached
	 * value if a getter has already run.
	 */
	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
		case i__G_10:
			return this.child_ordering;
		case i__G_9:
			return this.child_attribute;
		case i_inh:
			return this.child_inh;
		case i__G_7:
			return this.child_comma1;
		case i_keySyn:
			return this.child_keySyn;
		case i__G_5:
			return this.child_comma2;
		case i_syn:
			return this.child_syn;
		case i__G_3:
			return this.child_occurs;
		case i__G_2:
			return this.child_on;
		case i_qs:
			return this.child_qs;
		case i__G_0:
			return this.child_semi;
		default:
			return null;
		}
	}

	/**
	 * Tells the runtime where each decorable child is actually decorated: inside the forward tree
	 * rather than on this node. Each Lazy walks context.forward() to the declaration and argument
	 * that wrap the child. These paths must match the argument positions in evalForward. Terminals
	 * return null.
	 */
	public Lazy getChildDecSite(final int index) {
		switch (index) {
		case i_inh: return new Lazy() {
			public final Object eval(final DecoratedNode context) {
				// inh is argument 2 of the destruct declaration, which is argument 0 of the
				// appended forward.
				return context.forward().childDecorated(0).childDecorated(2);
			}
		};
		case i_keySyn: return new Lazy() {
			public final Object eval(final DecoratedNode context) {
				// keySyn is argument 2 of the ordering declaration, which is argument 1 of the
				// append.
				return context.forward().childDecorated(1).childDecorated(2);
			}
		};
		case i_syn: return new Lazy() {
			public final Object eval(final DecoratedNode context) {
				// syn is argument 4 of the ordering declaration, after keySyn and comma2.
				return context.forward().childDecorated(1).childDecorated(4);
			}
		};
		case i_qs: return new Lazy() {
			public final Object eval(final DecoratedNode context) {
				// qs is argument 5 of the destruct declaration, after the occurs and on keywords.
				return context.forward().childDecorated(0).childDecorated(5);
			}
		};
		default: return null;
		}
	}

	/**
	 * Must agree with the eleven index constants and with the child count checked in reify.
	 */
	public final int getNumberOfChildren() {
		return 11;
	}

	/**
	 * Indexed by synthesized attribute number. Returns null where
	 * initProductionAttributeDefinitions registered no equation.
	 */
	public Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}

	public Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}

	public Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}

	/**
	 * Rebuilds an undecorated copy. The decorable children at indices 2, 4, 6 and 9 come back
	 * through childUndecoratedLazy, and the terminal fields are reused unchanged.
	 */
	public Node evalUndecorate(final DecoratedNode self__) {
		return new PdestructOrderingAttributeDclMultiple(origin, child_ordering, child_attribute, self__.childUndecoratedLazy(2), child_comma1, self__.childUndecoratedLazy(4), child_comma2, self__.childUndecoratedLazy(6), child_occurs, child_on, self__.childUndecoratedLazy(9), child_semi);
	}

	public final boolean hasForward() {
		// Always forwards, so any attribute without an equation here is answered by the tree that
		// evalForward builds.
		return true;
	}

	/**
	 * Builds the forward as an appendAGDcl of two declarations. The destruct declaration gets a
	 * new destruct keyword, the attribute keyword (child 1), inh wrapped, occurs, on, qs wrapped
	 * and the semicolon. The ordering declaration gets the ordering and attribute keywords, keySyn
	 * and syn wrapped, comma2, a new with keyword, and a qualified name made from inh's
	 * undecorated form. It then takes occurs, on, qs undecorated and the semicolon.
	 */
	public Node evalForward(final DecoratedNode self__) {
		// New keyword tokens take the parsed location of the ambient origin when there is one,
		// else the bogus location through fromMaybe. inh and qs each appear twice: once decorated
		// through a DecorationSiteWrapper and once through transformUndecorate. Only the wrapped
		// copies are the sites that getChildDecSite names.
		return new PappendAGDcl(new OriginContext(self__.getNode(), null).makeNewConstructionOrigin(true), true, new PdestructAttributeDclMultiple(new OriginContext(self__.getNode(), null).makeNewConstructionOrigin(true), true, new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {return new TDestruct_kwd(new StringCatter("destruct"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(self__.getNode(), null), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {return PbogusLoc.invoke(new OriginContext(self__.getNode(), null));}}), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {return PgetParsedOriginLocation.invoke(new OriginContext(self__.getNode(), null), new PambientOrigin(new OriginContext(self__.getNode(), null).makeNewConstructionOrigin(true), false));}}))));}}), self__.childAsIsLazy(1), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {return new NName.DecorationSiteWrapper(new OriginContext(self__.getNode(), null).makeNewConstructionOrigin(true), self__.childDecorated(2));}}), self__.childAsIsLazy(7), self__.childAsIsLazy(8), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {return new NQNames.DecorationSiteWrapper(new OriginContext(self__.getNode(), null).makeNewConstructionOrigin(true), self__.childDecorated(9));}}), self__.childAsIsLazy(10)), new PorderingAttributeDclMultiple(new OriginContext(self__.getNode(), null).makeNewConstructionOrigin(true), true, self__.childAsIsLazy(0), self__.childAsIsLazy(1), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {return new NName.DecorationSiteWrapper(new OriginContext(self__.getNode(), null).makeNewConstructionOrigin(true), self__.childDecorated(4));}}), self__.childAsIsLazy(5), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {return new NName.DecorationSiteWrapper(new OriginContext(self__.getNode(), null).makeNewConstructionOrigin(true), self__.childDecorated(6));}}), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {return new TWith_kwd(new StringCatter("with"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(self__.getNode(), null), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {return PbogusLoc.invoke(new OriginContext(self__.getNode(), null));}}), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {return PgetParsedOriginLocation.invoke(new OriginContext(self__.getNode(), null), new PambientOrigin(new OriginContext(self__.getNode(), null).makeNewConstructionOrigin(true), false));}}))));}}), new PqNameId(new OriginContext(self__.getNode(), null).makeNewConstructionOrigin(true), false, Thunk.transformUndecorate(self__.childDecoratedLazy(2), new OriginContext(self__.getNode(), null))), self__.childAsIsLazy(7), self__.childAsIsLazy(8), Thunk.transformUndecorate(self__.childDecoratedLazy(9), new OriginContext(self__.getNode(), null)), self__.childAsIsLazy(10))).duplicateForForwarding(self__.getNode(), "Convenience.sv:117:4");
	}

	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}

	public boolean getLocalIsForward(final int key) {
		return localIsForward[key];
	}

	public boolean isLocalDecorable(final int key) {
		return localDecorable[key];
	}

	/**
	 * Local lookups read the shared static tables by key; a key outside num_local_attrs throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public Lazy getLocal(final int key) {
		return localAttributes[key];
	}

	public Lazy getLocalDecSite(final int key) {
		return localDecSites[key];
	}

	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}

	/**
	 * Full grammar-qualified production name, repeated in Factory.toString and the Prodleton.
	 */
	@Override
	public String getName() {
		return "silver:compiler:extension:autoattr:convenience:destructOrderingAttributeDclMultiple";
	}

	/**
	 * Copies the node for origin tracking. With a redex, the new origin records both this node and
	 * the redex; otherwise it records only this node. The four decorable children are duplicated
	 * with the same notes, which forces them, while terminals are shared as stored. Uniqueness is
	 * kept.
	 */
	@Override
	public NAGDcl duplicate(final Node redex, final ConsCell notes) {
		final NOriginInfo o;
		
		if (redex != null) {
			o = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		} else {
			o = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		}
		
		return new PdestructOrderingAttributeDclMultiple(o, isUnique, child_ordering, child_attribute, getChild_inh().duplicate(null, notes), child_comma1, getChild_keySyn().duplicate(null, notes), child_comma2, getChild_syn().duplicate(null, notes), child_occurs, child_on, getChild_qs().duplicate(null, notes), child_semi);
	}

	/**
	 * Keeps every child field as it is, lazy or not, along with isUnique, and replaces only the
	 * origin.
	 */
	@Override
	public NAGDcl updateOriginInfo(final NOriginInfo oi) {
		return new PdestructOrderingAttributeDclMultiple(oi, isUnique, child_ordering, child_attribute, child_inh, child_comma1, child_keySyn, child_comma2, child_syn, child_occurs, child_on, child_qs, child_semi);
	}

	/**
	 * Every instance reports the nonterminal AGDcl, the same type that reify checks against.
	 */
	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:definition:core:AGDcl");
	}

	/**
	 * Fills the shared synthesized table. It must run before any instance's unparse is demanded,
	 * or getSynthesized returns null for that index.
	 */
	static void initProductionAttributeDefinitions() {
		// unparse joins, through the String Semigroup append, "ordering attribute ", inh's
		// unparse, ", ", keySyn's name, ", ", syn's name, " occurs on ", qs's unparse and ";".
		// keySyn and syn contribute their name attribute, not unparse. For inh unparsing to i,
		// keySyn named k, syn named s and qs unparsing to A, the result is "ordering attribute i,
		// k, s occurs on A;".
		synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_AGDcl] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
final OriginContext originCtx = context.originCtx;
return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{new StringCatter("ordering attribute "), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(2, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Name), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{new StringCatter(", "), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(4, silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_Name), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{new StringCatter(", "), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(6, silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_Name), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{new StringCatter(" occurs on "), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(9, silver.compiler.extension.convenience.Init.silver_langutil_unparse__ON__silver_compiler_extension_convenience_QNames), new StringCatter(";")}, null);}})}, null);}})}, null);}})}, null);}})}, null);}})}, null);}})}, null);}})}, null);}
			public final NLocation getSourceLocation() {
				// The source position reported for errors raised while evaluating this equation.
				return new Ploc(
					new StringCatter("../grammars/silver/compiler/extension/autoattr/convenience/Convenience.sv"),
					Integer.valueOf(115),
					Integer.valueOf(2),
					Integer.valueOf(115),
					Integer.valueOf(134),
					Integer.valueOf(5101),
					Integer.valueOf(5233)
				);
			}
		};
	}

	/**
	 * Builds a node from a positional child array, for callers that apply the production as a
	 * function value.
	 */
	@SuppressWarnings("unused")
	public static final class Factory extends NodeFactory<NAGDcl> {
		public final NAGDcl invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// children must hold at least eleven entries in index order. The node gets a fresh
			// construction origin from originCtx, is not unique, and the annotations argument is
			// ignored.
			return new PdestructOrderingAttributeDclMultiple(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3], children[4], children[5], children[6], children[7], children[8], children[9], children[10]);
		}
		public final AppTypeRep getType() {
			// Curried type: an eleven-parameter function applied to one argument type at a time in
			// child order, innermost first, ending in AGDcl.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(11, new String[]{}), new BaseTypeRep("silver:compiler:extension:autoattr:Ordering_kwd")), new BaseTypeRep("silver:compiler:definition:core:Attribute_kwd")), new BaseTypeRep("silver:compiler:definition:core:Name")), new BaseTypeRep("silver:compiler:definition:core:Comma_t")), new BaseTypeRep("silver:compiler:definition:core:Name")), new BaseTypeRep("silver:compiler:definition:core:Comma_t")), new BaseTypeRep("silver:compiler:definition:core:Name")), new BaseTypeRep("silver:compiler:definition:core:Occurs_kwd")), new BaseTypeRep("silver:compiler:definition:core:On_kwd")), new BaseTypeRep("silver:compiler:extension:convenience:QNames")), new BaseTypeRep("silver:compiler:definition:core:Semi_t")), new BaseTypeRep("silver:compiler:definition:core:AGDcl"));
		}
		public final String toString() {
			return "silver:compiler:extension:autoattr:convenience:destructOrderingAttributeDclMultiple";
		}
	}

	/**
	 * Runtime type information for reflection: rebuilds nodes from generic ASTs and exposes child
	 * names, types and inherited tables.
	 */
	@SuppressWarnings("unused")
	public static final class Prodleton extends RTTIManager.Prodleton<PdestructOrderingAttributeDclMultiple> {
		/**
		 * Checks the requested type, then the child count, then the annotations. It then reifies
		 * each child against its declared type in order, and the first failing child aborts the
		 * whole call.
		 */
		@Override
		public PdestructOrderingAttributeDclMultiple reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			// Check that we're trying to make a AGDcl
			final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:AGDcl");

			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:autoattr:convenience:destructOrderingAttributeDclMultiple AST.");
			}

			// Check production children length
			if (childASTs.length != 11) {
				// Raised before any child is reified, so a wrong-length AST never reaches
				// Reflection.reify.
				throw new SilverError("Production silver:compiler:extension:autoattr:convenience:destructOrderingAttributeDclMultiple expected 11 child(ren), but got " + childASTs.length + ".");
			}

			final String[] expectedAnnotationNames = new String[]{};
			// No annotations are expected, so any supplied annotation name makes the arrays differ
			// and raises the error.
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:extension:autoattr:convenience:destructOrderingAttributeDclMultiple expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			// Reify Children
			// Reify ordering
			Object reif_ordering = null;
			try {
				reif_ordering = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:autoattr:Ordering_kwd"), childASTs[0]);
			}
			catch (final SilverException e) {
				// Wraps the failure with the production name, the child's grammar name, the child
				// count and the index, so the trace shows which child broke. Every later child
				// repeats this pattern with its own name and index.
				throw new ChildReifyTraceException("silver:compiler:extension:autoattr:convenience:destructOrderingAttributeDclMultiple", "_G_10", 11, 0, e);
			}
			// Reify attribute
			Object reif_attribute = null;
			try {
				reif_attribute = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Attribute_kwd"), childASTs[1]);
			}
			catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:autoattr:convenience:destructOrderingAttributeDclMultiple", "_G_9", 11, 1, e);
			}
			// Reify inh
			Object reif_inh = null;
			try {
				reif_inh = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Name"), childASTs[2]);
			}
			catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:autoattr:convenience:destructOrderingAttributeDclMultiple", "inh", 11, 2, e);
			}
			// Reify comma1
			Object reif_comma1 = null;
			try {
				reif_comma1 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Comma_t"), childASTs[3]);
			}
			catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:autoattr:convenience:destructOrderingAttributeDclMultiple", "_G_7", 11, 3, e);
			}
			// Reify keySyn
			Object reif_keySyn = null;
			try {
				reif_keySyn = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Name"), childASTs[4]);
			}
			catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:autoattr:convenience:destructOrderingAttributeDclMultiple", "keySyn", 11, 4, e);
			}
			// Reify comma2
			Object reif_comma2 = null;
			try {
				reif_comma2 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Comma_t"), childASTs[5]);
			}
			catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:autoattr:convenience:destructOrderingAttributeDclMultiple", "_G_5", 11, 5, e);
			}
			// Reify syn
			Object reif_syn = null;
			try {
				reif_syn = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Name"), childASTs[6]);
			}
			catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:autoattr:convenience:destructOrderingAttributeDclMultiple", "syn", 11, 6, e);
			}
			// Reify occurs
			Object reif_occurs = null;
			try {
				reif_occurs = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Occurs_kwd"), childASTs[7]);
			}
			catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:autoattr:convenience:destructOrderingAttributeDclMultiple", "_G_3", 11, 7, e);
			}
			// Reify on
			Object reif_on = null;
			try {
				reif_on = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:On_kwd"), childASTs[8]);
			}
			catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:autoattr:convenience:destructOrderingAttributeDclMultiple", "_G_2", 11, 8, e);
			}
			// Reify qs
			Object reif_qs = null;
			try {
				reif_qs = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:convenience:QNames"), childASTs[9]);
			}
			catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:autoattr:convenience:destructOrderingAttributeDclMultiple", "qs", 11, 9, e);
			}
			// Reify semi
			Object reif_semi = null;
			try {
				reif_semi = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Semi_t"), childASTs[10]);
			}
			catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:autoattr:convenience:destructOrderingAttributeDclMultiple", "_G_0", 11, 10, e);
			}
			// The origin records the source AST and rules as a reification origin. The reified
			// children are passed in index order.
			return new PdestructOrderingAttributeDclMultiple(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), reif_ordering, reif_attribute, reif_inh, reif_comma1, reif_keySyn, reif_comma2, reif_syn, reif_occurs, reif_on, reif_qs, reif_semi);
		}
		/**
		 * Reads exactly eleven children in order with a running index and ignores annos. A shorter
		 * array throws ArrayIndexOutOfBoundsException.
		 */
		@Override
		public PdestructOrderingAttributeDclMultiple constructDirect(final Object[] children, final Object[] annos) {
			int i = 0;
			final Object child0 = children[i];
			i = i + 1;
			final Object child1 = children[i];
			i = i + 1;
			final Object child2 = children[i];
			i = i + 1;
			final Object child3 = children[i];
			i = i + 1;
			final Object child4 = children[i];
			i = i + 1;
			final Object child5 = children[i];
			i = i + 1;
			final Object child6 = children[i];
			i = i + 1;
			final Object child7 = children[i];
			i = i + 1;
			final Object child8 = children[i];
			i = i + 1;
			final Object child9 = children[i];
			i = i + 1;
			final Object child10 = children[i];
			i = i + 1;
			i = 0;
			return new PdestructOrderingAttributeDclMultiple(child0, child1, child2, child3, child4, child5, child6, child7, child8, child9, child10);
		}
		public final String getName() {
			return "silver:compiler:extension:autoattr:convenience:destructOrderingAttributeDclMultiple";
		}
		public final RTTIManager.Nonterminalton<NAGDcl> getNonterminalton() {
			return NAGDcl.nonterminalton;
		}
		public final String getTypeUnparse() {
			// Printable signature. Its parameter order must stay in step with Factory.getType and
			// the reify child types.
			return "(silver:compiler:definition:core:AGDcl ::= silver:compiler:extension:autoattr:Ordering_kwd silver:compiler:definition:core:Attribute_kwd silver:compiler:definition:core:Name silver:compiler:definition:core:Comma_t silver:compiler:definition:core:Name silver:compiler:definition:core:Comma_t silver:compiler:definition:core:Name silver:compiler:definition:core:Occurs_kwd silver:compiler:definition:core:On_kwd silver:compiler:extension:convenience:QNames silver:compiler:definition:core:Semi_t)";
		}
		public final int getChildCount() {
			return 11;
		}
		public final int getAnnoCount() {
			return 0;
		}

		public final String[] getOccursInh() {
			return occurs_inh;
		}
		public final String[] getChildNames() {
			return childNames;
		}
		public final String[] getChildTypes() {
			return childTypes;
		}

		/**
		 * Returns the shared static array itself, so any change made through it affects every
		 * instance.
		 */
		public final Lazy[][] getChildInheritedAttributes() {
			return PdestructOrderingAttributeDclMultiple.childInheritedAttributes;
		}
	}

	public final RTTIManager.Prodleton<PdestructOrderingAttributeDclMultiple> getProdleton() {
		return prodleton;
	}

	/**
	 * Single shared instances: getProdleton returns this one, and factory serves callers that need
	 * a NodeFactory.
	 */
	public static final RTTIManager.Prodleton<PdestructOrderingAttributeDclMultiple> prodleton = new Prodleton();

	public static final NodeFactory<NAGDcl> factory = new Factory();

}
