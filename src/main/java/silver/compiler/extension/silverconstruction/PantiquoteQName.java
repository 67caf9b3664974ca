/*
 * Represents a quoted-Silver name written as an antiquote token, a left curly, an expression and a
 * right curly, used where a QName is expected. Children are kept as lazy objects and forced on
 * first access; each getter caches the forced value back into its field. The node always forwards
 * to a qName error node whose message says it must not appear outside a quoted Silver literal. The
 * static arrays are shared by every instance and are indexed by attribute slot;
 * initProductionAttributeDefinitions fills the unparse slot from child 2. Factory and Prodleton
 * build instances from child arrays or from reified ASTs.
 */
package silver.compiler.extension.silverconstruction;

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

import silver.compiler.definition.core.NExpr;
import silver.compiler.definition.core.NQName;
import silver.compiler.definition.core.PqNameError;
import silver.compiler.definition.core.TLCurly_t;
import silver.compiler.definition.core.TRCurly_t;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.langutil.PerrFromOrigin;

public final class PantiquoteQName extends NQName  {
	/**
	 * Child indices 0 to 3 follow the order antiquote, lcurly, e, rcurly, and match the switches
	 * in getNameOfChild, getChild and getChildLazy as well as the childNames array.
	 */
	public static final int i__G_3 = 0;
	public static final int i__G_2 = 1;
	public static final int i_e = 2;
	public static final int i__G_0 = 3;
	public static final String[] childNames = {"_G_3","_G_2","e","_G_0"};
	/**
	 * Only the expression child has a type name here; the three token children are null.
	 */
	public static final String[] childTypes = {null,null,"silver:compiler:definition:core:Expr",null};
	
	/**
	 * Every local-attribute array below is sized from this count, so all of them share one index
	 * space.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_silverconstruction_antiquoteQName;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * Has one row per child; only row 2 is filled by the static block, because the expression is
	 * the only decorable child.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[4][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	/**
	 * Sized by the inherited-attribute count of NQName, since the forward is a QName.
	 */
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NQName.num_inh_attrs];
	
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	
	/**
	 * Holds -1 for each of the four children.
	 */
	public static final int[] childInhContextTypeVars = {-1,-1,-1,-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	static {
		childInheritedAttributes[2] = new Lazy[NExpr.num_inh_attrs];
	}
	/**
	 * Each of these fields holds either an unforced thunk or a forced value; the getters replace a
	 * thunk with its value once it has been demanded.
	 */
	private Object lcurly;
	private Object rcurly;
	private Object antiquote;
	private Object expr;
	
	/**
	 * Stores its arguments as given without forcing them; note that the argument order matches the
	 * child index order.
	 */
	public PantiquoteQName(final NOriginInfo origin, final boolean isUniqueInvocation,  final Object antiquote, final Object lcurly, final Object expr, final Object rcurly) {
		super(origin,isUniqueInvocation);
		this.antiquote = antiquote;
		this.lcurly = lcurly;
		this.expr = expr;
		this.rcurly = rcurly;
	}
	public PantiquoteQName(final NOriginInfo origin, final Object antiquote, final Object lcurly, final Object expr, final Object rcurly) { this(origin,false, antiquote, lcurly, expr, rcurly); }
	/**
	 * Passes a null origin to the full constructor.
	 */
	public PantiquoteQName(final boolean isUniqueInvocation, final Object antiquote, final Object lcurly, final Object expr, final Object rcurly) { this(null,isUniqueInvocation, antiquote, lcurly, expr, rcurly); }
	public PantiquoteQName(final Object antiquote, final Object lcurly, final Object expr, final Object rcurly) { this(null,antiquote, lcurly, expr, rcurly); }
	
	/**
	 * Demands the value and then writes it back, so later calls skip re-evaluation; the cast fails
	 * if the forced value is not this token type.
	 */
	public final TAntiquoteQName_t getChild__G_3() {
		final TAntiquoteQName_t result = (TAntiquoteQName_t) Util.demand(antiquote);
		antiquote = result;
		return result;
	}
	public final TLCurly_t getChild__G_2() {
		final TLCurly_t result = (TLCurly_t) Util.demand(lcurly);
		lcurly = result;
		return result;
	}
	public final NExpr getChild_e() {
		final NExpr result = (NExpr) Util.demand(expr);
		expr = result;
		return result;
	}
	public final TRCurly_t getChild__G_0() {
		final TRCurly_t result = (TRCurly_t) Util.demand(rcurly);
		rcurly = result;
		return result;
	}
	@Override
	public final PantiquoteQName updateAnnos(final Object[] annos) {
		assert(!isUnique);
		if (annos == null) {return this;}
		assert(annos.length == 0);
		return new PantiquoteQName(origin,antiquote, lcurly, expr, rcurly);
	}
	@Override
	
	public String getNameOfChild(final int index) {
		switch(index) {
			case 0: return "_G_3";
			case 1: return "_G_2";
			case 2: return "e";
			case 3: return "_G_0";
			default: return null;
		}
	}
	@Override
	
	public boolean isChildDecorable(final int index) {
		// Only index 2 is decorable, which agrees with the single row filled in
		// childInheritedAttributes.
		switch(index) {
			case 0: return false;
			case 1: return false;
			case 2: return true;
			case 3: return false;
			default: return false;
		}
	}
	@Override
	
	public Object getChild(final int index) {
		switch(index) {
			case 0: return getChild__G_3();
			case 1: return getChild__G_2();
			case 2: return getChild_e();
			case 3: return getChild__G_0();
			default: return null;
		}
	}
	@Override
	
	public Object getChildLazy(final int index) {
		switch(index) {
			case 0: return antiquote;
			case 1: return lcurly;
			case 2: return expr;
			case 3: return rcurly;
			default: return null;
		}
	}
	
	/**
	 * The production defines no child decoration sites, so every index yields null.
	 */
	public Lazy getChildDecSite(final int index) {
		switch(index) {
			default: return null;
		}
	}
	
	public final int getNumberOfChildren() {return 4;}
	
	/**
	 * Reads the shared static array; a slot stays null unless initProductionAttributeDefinitions
	 * has assigned it.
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
	 * Rebuilds the node with child 2 replaced by the context's undecorated form, reusing the three
	 * token objects as they are.
	 */
	public Node evalUndecorate(final DecoratedNode context) {
		return new PantiquoteQName(origin, antiquote, lcurly, context.childUndecoratedLazy(2), rcurly);
	}
	public boolean hasForward() { return true;} 
	/**
	 * Builds a qName error node whose origin comes from this context. Its message list holds one
	 * thunk, so the error text is produced only when demanded. duplicateForForwarding tags the
	 * result with the source-location string.
	 */
	public Node evalForward(final DecoratedNode context) {
return (Node)new PqNameError(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new ConsCell((new Thunk(new Thunk.Evaluable<Object>() {
				public final Object eval() {
				return PerrFromOrigin.invoke(new OriginContext(context.getNode(), null), context, new StringCatter("$QName should not occur outside of quoted Silver literal")); 
				}
			}
)), ConsCell.nil)).duplicateForForwarding(context.getNode(), "Syntax.sv:136:4");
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
	
	public Lazy getLocal(final int key) {
		return localAttributes[key];
	}
	
	public Lazy getLocalDecSite(final int key) {
		return localDecSites[key];
	}
	
	public final int getNumberOfLocalAttrs() { return num_local_attrs; }
	public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }
	public String getName() {
		return "silver:compiler:extension:silverconstruction:antiquoteQName";
	}
	/**
	 * Chooses an origin that records the redex when one is given and a plain origin otherwise.
	 * Only the expression child is deep-duplicated, which forces it; the token fields are shared,
	 * and isUnique is carried over.
	 */
	public NQName duplicate(final Node redex, final ConsCell notes) {
		return new PantiquoteQName((redex != null) ? new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT) : new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT),isUnique,antiquote, lcurly, getChild_e().duplicate(null, notes), rcurly);
	}
	/**
	 * Keeps isUnique and passes the child fields through unforced.
	 */
	public NQName updateOriginInfo(final NOriginInfo oi) {
		return new PantiquoteQName(oi,isUnique,antiquote, lcurly, expr, rcurly);
	}
	public final TypeRep getType() {
		return new  BaseTypeRep("silver:compiler:definition:core:QName");
	}
	
	public static final class Factory extends NodeFactory<NQName> {
		/**
		 * Maps children[0..3] directly onto antiquote, lcurly, expr and rcurly. Annotations are
		 * ignored and isUnique is false.
		 */
		public final NQName invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PantiquoteQName(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3]);
		}
		public final AppTypeRep getType() {
			// Describes the curried constructor type: a four-argument function applied in turn to
			// the token, curly, Expr and curly types, with QName as the result.
			return new  AppTypeRep(new  AppTypeRep(new  AppTypeRep(new  AppTypeRep(new  AppTypeRep(new  FunctionTypeRep(4, new String[0]), new  BaseTypeRep("silver:compiler:extension:silverconstruction:AntiquoteQName_t")), new  BaseTypeRep("silver:compiler:definition:core:LCurly_t")), new  BaseTypeRep("silver:compiler:definition:core:Expr")), new  BaseTypeRep("silver:compiler:definition:core:RCurly_t")), new  BaseTypeRep("silver:compiler:definition:core:QName"));
		}
		public final String toString() { return "silver:compiler:extension:silverconstruction:antiquoteQName"; }
	}
	
	public static final NodeFactory<NQName> factory = new Factory();
	
	public static final class Prodleton extends RTTIManager.Prodleton<PantiquoteQName> {
		/**
		 * Rejects the AST when the result type does not unify with QName, when there are not
		 * exactly four children, or when annotations are present. For example, three child ASTs
		 * produce the error "expected 4 child(ren), but got 3.".
		 */
		public PantiquoteQName reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert (annotationNames.length == annotationASTs.length);
			final TypeRep givenType = new  BaseTypeRep("silver:compiler:definition:core:QName");
			if (!TypeRep.unify(resultType,
								givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:silverconstruction:antiquoteQName AST.");
			}
			if (childASTs.length != 4) {
				throw new SilverError("Production silver:compiler:extension:silverconstruction:antiquoteQName expected 4 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = new String[0];
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:extension:silverconstruction:antiquoteQName expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			// Each child is reified in its own try block, so a failure is wrapped with that
			// child's name and its index out of four.
			Object child0 = null;
			try {
					child0 = Reflection.reify(rules, new  BaseTypeRep("silver:compiler:extension:silverconstruction:AntiquoteQName_t"), childASTs[0]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:silverconstruction:antiquoteQName", "_G_3", 4, 0, e);
			}
			Object child1 = null;
			try {
					child1 = Reflection.reify(rules, new  BaseTypeRep("silver:compiler:definition:core:LCurly_t"), childASTs[1]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:silverconstruction:antiquoteQName", "_G_2", 4, 1, e);
			}
			Object child2 = null;
			try {
					child2 = Reflection.reify(rules, new  BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[2]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:silverconstruction:antiquoteQName", "e", 4, 2, e);
			}
			Object child3 = null;
			try {
					child3 = Reflection.reify(rules, new  BaseTypeRep("silver:compiler:definition:core:RCurly_t"), childASTs[3]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:silverconstruction:antiquoteQName", "_G_0", 4, 3, e);
			}
			// The origin is marked as coming from reification of origAST under the given rules.
			return new PantiquoteQName(
						new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT),child0, child1, child2, child3);
		}
		/**
		 * Reads children 0 to 3 in order and ignores annos. Resetting the counter has no effect on
		 * the result, and the built node has a null origin.
		 */
		public PantiquoteQName constructDirect(final Object[] children, final Object[] annos) {
			 int counter = 0;
			final Object child0 = children[(counter)];
			counter++;
			final Object child1 = children[(counter)];
			counter++;
			final Object child2 = children[(counter)];
			counter++;
			final Object child3 = children[(counter)];
			counter++;
			 counter = 0;
			return new PantiquoteQName(
						child0, child1, child2, child3);
		}
		public RTTIManager.Nonterminalton<NQName> getNonterminalton() {
			return NQName.nonterminalton;
		}
		public String getName() {
			return "silver:compiler:extension:silverconstruction:antiquoteQName";
		}
		
	public String getTypeUnparse() {
			return "(silver:compiler:definition:core:QName ::= silver:compiler:extension:silverconstruction:AntiquoteQName_t silver:compiler:definition:core:LCurly_t silver:compiler:definition:core:Expr silver:compiler:definition:core:RCurly_t)";
		}
		public int getChildCount() {
			return 4;
		}
		public int getAnnoCount() {
			return 0;
		}
		/**
		 * occurs_inh is inherited from the nonterminal class rather than declared in this file.
		 */
		public String[] getOccursInh() {
			return occurs_inh;
		}
		public String[] getChildNames() {
			return childNames;
		}
		public String[] getChildTypes() {
			return childTypes;
		}
		public Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}
	}
	
	public static final RTTIManager.Prodleton<PantiquoteQName> prodleton = new Prodleton();
	
	public RTTIManager.Prodleton<PantiquoteQName> getProdleton() {
		return prodleton;
	}
	
	/**
	 * Must run before unparse is demanded on any instance, or getSynthesized returns null for that
	 * slot. The value wraps child 2's unparse; for example, an expression that unparses to x gives
	 * "$QName{x}".
	 */
	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QName] =  new Lazy() {
			
				public final Object eval(final DecoratedNode context) {
					final OriginContext originCtx = context.originCtx;
	return new StringCatter(new StringCatter("$QName{"), new StringCatter((StringCatter)context.childDecorated(2).synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr), new StringCatter("}")));
				}
				
				// Points the attribute at its definition in the grammar source file, giving start
				// and end line and column plus character offsets.
				public final NLocation getSourceLocation() { return new Ploc((StringCatter)(new StringCatter("../grammars/silver/compiler/extension/silverconstruction/Syntax.sv")),Integer.valueOf(134),Integer.valueOf(2),Integer.valueOf(134),Integer.valueOf(41),Integer.valueOf(3877),Integer.valueOf(3916));			}
			};
	}
	
}
