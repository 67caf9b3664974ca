/*
 * Represents a kind expression wrapped in parentheses as a node with three children: the
 * left-paren token, the inner KindExpr `k`, and the right-paren token. Children are stored as
 * plain Objects that may still be unevaluated; each getter forces the value once and caches it.
 * The node forwards to its decorated child `k`, and defines only `unparse` itself. The nested
 * Factory and Prodleton build instances from runtime children or reified ASTs, checking shape and
 * types first.
 */
package silver.compiler.definition.type.syntax;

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
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;

import java.util.Arrays;

import silver.compiler.definition.core.TLParen_t;
import silver.compiler.definition.core.TRParen_t;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class PparenKindExpr extends NKindExpr {

	// Static marking info
	
	public static final int i__G_2 = 0;
	/**
	 * These index constants are the positions used by getChild, getChildLazy and the childNames
	 * and childTypes arrays, so all of them must keep the same order.
	 */
	public static final int i_k = 1;
	public static final int i__G_0 = 2;
	
	public static final String [] childNames = new String[] {"_G_2", "k", "_G_0"};
	/**
	 * Only the middle child has a nonterminal type name here; the two token children have null.
	 */
	public static final String [] childTypes = new String[] {null, "silver:compiler:definition:type:syntax:KindExpr", null};

	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_type_syntax_parenKindExpr;
	public static final String [] occurs_local = new String [num_local_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy [NKindExpr.num_syn_attrs];
	/**
	 * Only slot `i_k` gets an array in the static block below; the token slots stay null because
	 * tokens take no inherited attributes.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
	
	static {
			childInheritedAttributes[i_k] = new Lazy[NKindExpr.num_inh_attrs];
	}
	
	
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	
	public static final Lazy[][] localInheritedAttributes = new Lazy [num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy [NKindExpr.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	/**
	 * All three entries are -1, meaning no child carries an inherited-attribute context type
	 * variable.
	 */
	public static final int[] childInhContextTypeVars = new int[]{-1,-1,-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	// Child Storage

	private Object child_lparen;
	/**
	 * These fields hold either a forced value or an unevaluated thunk, and the getters below
	 * overwrite them with the forced value.
	 */
	private Object child_k;
	private Object child_rparen;

	// Reflection information

	public static final RTTIManager.Prodleton<PparenKindExpr> prodleton = new Prodleton();

	public static final NodeFactory<NKindExpr> factory = new Factory();

	// Constructors
	
	public PparenKindExpr(final NOriginInfo origin, final boolean isUnique, Object c_lparen, Object c_k, Object c_rparen) {
		super(origin, isUnique);
		this.child_lparen = c_lparen;
		this.child_k = c_k;
		this.child_rparen = c_rparen;
	}
	public PparenKindExpr(final NOriginInfo origin, Object c_lparen, Object c_k, Object c_rparen) { this(origin, false, c_lparen, c_k, c_rparen); }
	public PparenKindExpr(final boolean isUnique, Object c_lparen, Object c_k, Object c_rparen) { this(null, isUnique, c_lparen, c_k, c_rparen); }
	public PparenKindExpr(Object c_lparen, Object c_k, Object c_rparen) { this(null, c_lparen, c_k, c_rparen); }

	// Child access


	public final TLParen_t getChild__G_2() {
		// Util.demand forces a thunk if one is stored, and writing the result back means later
		// calls skip evaluation.
		final TLParen_t result = (TLParen_t) Util.demand(this.child_lparen);
		this.child_lparen = result;
		return result;
	}
 
	public final NKindExpr getChild_k() {
		final NKindExpr result = (NKindExpr) Util.demand(this.child_k);
		this.child_k = result;
		return result;
	}
 
	public final TRParen_t getChild__G_0() {
		final TRParen_t result = (TRParen_t) Util.demand(this.child_rparen);
		this.child_rparen = result;
		return result;
	}
 

	@Override
	public final PparenKindExpr updateAnnos(final Object annos[]) {
		// Updating annotations is only allowed on non-unique nodes. A null array returns this node
		// unchanged, and otherwise the array must be empty because the production declares no
		// annotations.
		assert(!this.isUnique);
		if(annos == null) { return this; }
		assert(annos.length == 0);
		// The copy keeps this node's origin and reuses the raw child fields, so pending thunks are
		// shared rather than forced.
		return new PparenKindExpr(this.origin, this.child_lparen, this.child_k, this.child_rparen);
	}
	
	// Attribute access
	
	public String getNameOfChild(int index) { switch(index) {
		case  0: return "_G_2";
		case  1: return "k";
		case  2: return "_G_0";
		default: return null;
	}}
	
	@Override
	public boolean isChildDecorable(final int index) { switch(index) {
		case  0: return false;
		// Only `k` is a nonterminal that can be decorated; both parentheses are tokens.
		case  1: return true;
		case  2: return false;
		default: return false;
	}}

	@Override
	public Object getChild(final int index) { switch(index) {
		case  0: return getChild__G_2();
		case  1: return getChild_k();
		case  2: return getChild__G_0();
		default: return null;
	}}
	
	@Override
	public Object getChildLazy(final int index) { switch(index) {
		// Unlike getChild, this returns the stored field as is, without forcing a thunk.
		case  0: return this.child_lparen;
		case  1: return this.child_k;
		case  2: return this.child_rparen;
		default: return null;
	}}
	
	@Override
	public Lazy getChildDecSite(final int index) { switch(index) {
		// the decorated child k is supplied by the forward
		case  1: return context -> context.forward();
		// The token children have no decoration site, and neither do out-of-range indexes.
		default: return null;
	}}
	
	@Override
	public final int getNumberOfChildren() {
		return 3;
	}
  
	@Override
	public final Lazy getSynthesized(final int index) {
		// Entries are filled by initProductionAttributeDefinitions, so an attribute demanded
		// before that runs, or one never defined here, comes back null.
		return PparenKindExpr.synthesizedAttributes[index];
	}
	
	@Override
	public final Lazy[] getLocalInheritedAttributes(final int key) {
		return PparenKindExpr.localInheritedAttributes[key];
	}
	
	@Override
	public final Lazy[] getChildInheritedAttributes(final int key) { return PparenKindExpr.childInheritedAttributes[key]; }

	public Node evalUndecorate(final DecoratedNode context) {
		// Only child 1 is replaced by its undecorated form from the context; the token fields are
		// reused directly.
		return new PparenKindExpr(this.origin, this.child_lparen, context.childUndecoratedLazy(1), this.child_rparen);
	}

	@Override
	public final boolean hasForward() { return true; }
	
	@Override
	public final Node evalForward(final DecoratedNode context) {
		
		// The forward tree is the child `k` as decorated in this context, wrapped with a fresh
		// construction origin so it keeps that decoration site. It is then duplicated with this
		// node as the redex, so the forward records where it came from.
		return new DecorationSiteWrapper(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(1)).duplicateForForwarding(context.getNode(), "KindExpr.sv:32:14");
	}
	
	@Override
	public final Lazy[] getForwardInheritedAttributes() { return PparenKindExpr.forwardInheritedAttributes; }
	
	public final boolean getLocalIsForward(final int key) { return localIsForward[key]; }
	
	@Override
	public final boolean isLocalDecorable(final int key) { return localDecorable[key]; }
	
	@Override
	public final Lazy getLocal(final int key) { return PparenKindExpr.localAttributes[key]; }
	
	@Override
	public final Lazy getLocalDecSite(final int key) { return localDecSites[key]; }
	
	@Override
	public final int getNumberOfLocalAttrs() { return num_local_attrs; }
	
	@Override
	public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }
	
	@Override
	public final String getName() { return "silver:compiler:definition:type:syntax:parenKindExpr"; }
	
	@Override
	public final RTTIManager.Prodleton<PparenKindExpr> getProdleton() { return PparenKindExpr.prodleton; }
	
	@Override
	public NKindExpr duplicate(final Node redex, final ConsCell overridingAnnotations) {
		// When a redex is given, the origin records both this node and the redex; otherwise it
		// records only this node.
		final NOriginInfo o;
		if(redex != null) {
			o = new PoriginAndRedexOriginInfo(this, redex, overridingAnnotations, true, overridingAnnotations, OriginsUtil.SET_AT_NEW_OIT);
		} else {
			o = new PoriginOriginInfo(this, true, overridingAnnotations, OriginsUtil.SET_AT_NEW_OIT);
		}
		// Only `k` is duplicated recursively, with a null redex. The token children are shared
		// with the original.
		return new PparenKindExpr(o, this.isUnique, this.child_lparen, this.getChild_k().duplicate(null, overridingAnnotations), this.child_rparen);
	}
	
	@Override
	public NKindExpr updateOriginInfo(final NOriginInfo oi) {
		// This builds a copy with a new origin and keeps the uniqueness flag and all raw children.
		return new PparenKindExpr(oi, this.isUnique, this.child_lparen, this.child_k, this.child_rparen);
	}
	
	@Override
	public final TypeRep getType() { return new BaseTypeRep("silver:compiler:definition:type:syntax:KindExpr"); }
	
	
	// Attribute definitions

	static void initProductionAttributeDefinitions() {
		// Unparse wraps the child's unparse in parentheses. For example, if `k` unparses to `*`,
		// the result is `(*)`. Building nested StringCatter pieces avoids concatenating eagerly.
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_KindExpr] = 
		new Lazy() {
			public final Object eval(final DecoratedNode context) {
				
				final OriginContext originCtx = context.originCtx;
				return new StringCatter(
					new StringCatter("(") ,
					new StringCatter(
						(StringCatter)context.childDecorated(1).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_KindExpr) , 
						new StringCatter(")")));}
			// Reports the grammar source position of this attribute equation for error messages.
			public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/definition/type/syntax/KindExpr.sv"), Integer.valueOf(31), Integer.valueOf(2), Integer.valueOf(31), Integer.valueOf(34), Integer.valueOf(705), Integer.valueOf(737)); }
		} ;
	}

	// Reflection implementation

	public static final class Factory extends NodeFactory<NKindExpr> {
			
		@Override
		public final NKindExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Children are passed through positionally without being forced, and the origin comes
			// from the supplied construction context.
			return new PparenKindExpr(originCtx.makeNewConstructionOrigin(true),
				children[0], 
				children[1], 
				children[2]			);
		}
			
		@Override
		public final AppTypeRep getType() {
			// The type is curried: LParen_t, then KindExpr, then RParen_t, yielding KindExpr.
			// FunctionTypeRep takes 3 positional parameters and no named ones.
			return new AppTypeRep(
				new AppTypeRep(
					new AppTypeRep(
						new AppTypeRep(
							new FunctionTypeRep(3, new String[0]),
							new BaseTypeRep("silver:compiler:definition:core:LParen_t")),
						new BaseTypeRep("silver:compiler:definition:type:syntax:KindExpr")),
					new BaseTypeRep("silver:compiler:definition:core:RParen_t")),
				new BaseTypeRep("silver:compiler:definition:type:syntax:KindExpr"));
		}
			
		@Override
		public final String toString() {
			return "silver:compiler:definition:type:syntax:parenKindExpr";
		}
	}
		
	public static final class Prodleton extends RTTIManager.Prodleton<PparenKindExpr> {

		@Override
		public final PparenKindExpr reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert(annotationNames.length == annotationASTs.length);
			final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:type:syntax:KindExpr");
			// The requested result type must unify with KindExpr, otherwise reification fails
			// before any child is examined.
			if(!TypeRep.unify(resultType, givenType)) { throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:type:syntax:parenKindExpr AST."); }
			// There must be exactly three child ASTs, one for each paren token and one for the
			// inner kind.
			if(childASTs.length != 3) { throw new SilverError("Production silver:compiler:definition:type:syntax:parenKindExpr expected 3 child(ren), but got " + childASTs.length + "."); }
			final String[] expectedAnnotationNames = new String[]{};
			// The production has no annotations, so any supplied annotation name produces an
			// error.
			if(!Arrays.equals(annotationNames, expectedAnnotationNames)) { throw new SilverError("Production silver:compiler:definition:type:syntax:parenKindExpr expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + "."); }
			
			Object c_lparen = null;
			try {
				// Each child is reified against its declared type. A failure is rethrown with the
				// production name, child name, child count and child index, so nested errors show
				// their path.
				c_lparen = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:LParen_t"), childASTs[0]);
			} catch(final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:type:syntax:parenKindExpr", "_G_2", 3, 0, e);
			}
			Object c_k = null;
			try {
				c_k = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:type:syntax:KindExpr"), childASTs[1]);
			} catch(final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:type:syntax:parenKindExpr", "k", 3, 1, e);
			}
			Object c_rparen = null;
			try {
				c_rparen = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:RParen_t"), childASTs[2]);
			} catch(final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:type:syntax:parenKindExpr", "_G_0", 3, 2, e);
			}
			// The origin records the source AST and the rules, marked as coming from reification.
			final NOriginInfo o = new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT);
			return new PparenKindExpr(o, c_lparen, c_k, c_rparen);
	
		}
		
		@Override
		public PparenKindExpr constructDirect(final Object[] children, final Object[] annos)  {
			int is = 0;
			// Children are read in declaration order through a running index; `annos` is not
			// consulted.
			final Object c_lparen = children[is];
			is ++;
			final Object c_k = children[is];
			is ++;
			final Object c_rparen = children[is];
			is ++;
			is = 0;
			// The shorter constructor gives a null origin and a non-unique node.
			return new PparenKindExpr(c_lparen, c_k, c_rparen);
		}

		@Override
		public final RTTIManager.Nonterminalton<NKindExpr> getNonterminalton() { return NKindExpr.nonterminalton; }
			
		@Override
		public final String getName() { return "silver:compiler:definition:type:syntax:parenKindExpr"; }
			
		@Override
		public final String getTypeUnparse() { return "(silver:compiler:definition:type:syntax:KindExpr ::= silver:compiler:definition:core:LParen_t silver:compiler:definition:type:syntax:KindExpr silver:compiler:definition:core:RParen_t)"; }
			
		@Override
		public final int getChildCount() { return 3; }
			
		@Override
		public final int getAnnoCount() { return 0; }
			
		@Override
		public final String[] getOccursInh() { return PparenKindExpr.occurs_inh; }
			
		@Override
		public final String[] getChildNames() { return PparenKindExpr.childNames; }
			
		@Override
		public final String[] getChildTypes() { return PparenKindExpr.childTypes; }
		
		@Override
		public final Lazy[][] getChildInheritedAttributes() { return PparenKindExpr.childInheritedAttributes; }	
	}
	
}
