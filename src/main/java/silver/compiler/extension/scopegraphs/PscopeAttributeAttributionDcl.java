/*
 * Represents one scope-attribute attribution declaration as a tree node with four children: an
 * attribute name, its type arguments, a nonterminal name and that nonterminal's type arguments.
 * evalForward builds the declaration this node stands for. It takes the default attribution of
 * these children and adds the extra declarations that PedgeOccDclsBaseDefs produces from the
 * names, the nonterminal's type arguments and the local labs. That local resolves the attribute
 * through the first child and walks the found declaration and its forwards until a PscopeInhDcl
 * supplies its label list. Static tables hold the production's attribute equations, which
 * initProductionAttributeDefinitions fills once before decoration. Prodleton and Factory let
 * reflection and generic code build instances.
 */
package silver.compiler.extension.scopegraphs;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.Decorable;
import common.DecoratedNode;
import common.DispatchNodeFactory;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.OriginsUtil;
import common.PatternLazy;
import common.RTTIManager;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;

import java.util.Arrays;

import silver.compiler.definition.core.NAGDcl;
import silver.compiler.definition.core.NQName;
import silver.compiler.definition.core.NQNameLookup;
import silver.compiler.definition.core.PdefaultAttributionDcl;
import silver.compiler.definition.core.PextraDclsAttributionDcl;
import silver.compiler.definition.env.NAttributeDclInfo;
import silver.compiler.definition.type.syntax.NBracketedOptTypeExprs;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Perror;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

@SuppressWarnings("unused")
public final class PscopeAttributeAttributionDcl extends NAGDcl {

	/**
	 * Child slot indexes. They follow the order of childNames and childTypes, and constructDirect
	 * uses them to pick children out of a flat array.
	 */
	public static final int i_at = 0;
	public static final int i_attl = 1;
	public static final int i_nt = 2;
	public static final int i_nttl = 3;

	public static final String[] childNames = {
		"at", // 0
		"attl", // 1
		"nt", // 2
		"nttl", // 3
	};

	public static final String[] childTypes = {
		"silver:compiler:definition:core:QName", // 0
		"silver:compiler:definition:type:syntax:BracketedOptTypeExprs", // 1
		"silver:compiler:definition:core:QName", // 2
		"silver:compiler:definition:type:syntax:BracketedOptTypeExprs", // 3
	};

	/**
	 * Number of local attributes, read from Init. It sizes every per-local table below, so all of
	 * them share one key space.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_scopegraphs_scopeAttributeAttributionDcl;

	/**
	 * Local attribute names indexed by local key, returned by getNameOfLocalAttr.
	 */
	public static final String[] occurs_local = new String[num_local_attrs];

	/**
	 * Synthesized equations indexed by the NAGDcl attribute index. A slot stays null unless an
	 * equation is stored there, and getSynthesized returns the slot as is.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NAGDcl.num_syn_attrs];
	/**
	 * One row of inherited equations per child. The static block sizes each row by that child's
	 * nonterminal inherited count; QName rows and BracketedOptTypeExprs rows can differ in length.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[4][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	static {
		childInheritedAttributes[0] = new Lazy[NQName.num_inh_attrs];
		childInheritedAttributes[1] = new Lazy[NBracketedOptTypeExprs.num_inh_attrs];
		childInheritedAttributes[2] = new Lazy[NQName.num_inh_attrs];
		childInheritedAttributes[3] = new Lazy[NBracketedOptTypeExprs.num_inh_attrs];
	}

	/**
	 * Inherited equations given to the forward, sized by the AGDcl inherited count and handed out
	 * by getForwardInheritedAttributes.
	 */
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NAGDcl.num_inh_attrs];

	public static final boolean[] localIsForward = new boolean[num_local_attrs];

	/**
	 * A value of -1 per child is kept for all four children here.
	 */
	public static final int[] childInhContextTypeVars = {
		-1, // 0
		-1, // 1
		-1, // 2
		-1, // 3
	};

	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * Each child field holds either a finished value or a lazy value until its getter demands it.
	 */
	private Object child_at;
	private Object child_attl;
	private Object child_nt;
	private Object child_nttl;

	/**
	 * Full constructor. The shorter constructors default origin to null and isUnique to false.
	 */
	public PscopeAttributeAttributionDcl(final NOriginInfo origin, final boolean isUnique, final Object c_at, final Object c_attl, final Object c_nt, final Object c_nttl) {
		super(origin, isUnique);
		this.child_at = c_at;
		this.child_attl = c_attl;
		this.child_nt = c_nt;
		this.child_nttl = c_nttl;
	}

	public PscopeAttributeAttributionDcl(final NOriginInfo origin, final Object c_at, final Object c_attl, final Object c_nt, final Object c_nttl) {
		this(origin, false, c_at, c_attl, c_nt, c_nttl);
	}

	public PscopeAttributeAttributionDcl(final boolean isUnique, final Object c_at, final Object c_attl, final Object c_nt, final Object c_nttl) {
		this(null, isUnique, c_at, c_attl, c_nt, c_nttl);
	}

	public PscopeAttributeAttributionDcl(final Object c_at, final Object c_attl, final Object c_nt, final Object c_nttl) {
		this(null, c_at, c_attl, c_nt, c_nttl);
	}

	/**
	 * Forces the stored child and writes the result back, so later calls and getChild return the
	 * same object without demanding again.
	 */
	public final NQName getChild_at() {
		final NQName result = (NQName)common.Util.demand(child_at);
		child_at = result;
		return result;
	}

	public final NBracketedOptTypeExprs getChild_attl() {
		final NBracketedOptTypeExprs result = (NBracketedOptTypeExprs)common.Util.demand(child_attl);
		child_attl = result;
		return result;
	}

	public final NQName getChild_nt() {
		final NQName result = (NQName)common.Util.demand(child_nt);
		child_nt = result;
		return result;
	}

	public final NBracketedOptTypeExprs getChild_nttl() {
		final NBracketedOptTypeExprs result = (NBracketedOptTypeExprs)common.Util.demand(child_nttl);
		child_nttl = result;
		return result;
	}

	@Override
	public final PscopeAttributeAttributionDcl updateAnnos(final Object[] ann_values) {
		// Instances built as unique must not be copied this way. The production declares no
		// annotations, so a non-null array must be empty. The copy keeps children in whatever
		// forced or lazy state they are in.
		assert(!isUnique);
		if (ann_values == null) return this;
		assert(ann_values.length == 0);
		return new PscopeAttributeAttributionDcl(origin, child_at, child_attl, child_nt, child_nttl);
	}


	@Override
	public String getNameOfChild(final int index) {
		switch (index) {
			case 0: return "at";
			case 1: return "attl";
			case 2: return "nt";
			case 3: return "nttl";
			default: return null;
		}
	}

	@Override
	public boolean isChildDecorable(final int index) {
		switch (index) {
			case 0: return true;
			case 1: return true;
			case 2: return true;
			case 3: return true;
			default: return false;
		}
	}

	@Override
	public Object getChild(final int index) {
		switch (index) {
			case 0: return getChild_at();
			case 1: return getChild_attl();
			case 2: return getChild_nt();
			case 3: return getChild_nttl();
			default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
			case 0: return child_at;
			case 1: return child_attl;
			case 2: return child_nt;
			case 3: return child_nttl;
			default: return null;
		}
	}

	/**
	 * Each Lazy looks up the same child index on the forward of the given context, so a child
	 * counts as decorated where the forward decorates it. Any index outside 0 to 3 yields null.
	 */
	public common.Lazy getChildDecSite(final int index) {
		switch (index) {
			case 0:
				return new common.Lazy() {
					@Override
					public final Object eval(final DecoratedNode context) {
						return context.forward().childDecorated(0);
					}
				};
			case 1:
				return new common.Lazy() {
					@Override
					public final Object eval(final DecoratedNode context) {
						return context.forward().childDecorated(1);
					}
				};
			case 2:
				return new common.Lazy() {
					@Override
					public final Object eval(final DecoratedNode context) {
						return context.forward().childDecorated(2);
					}
				};
			case 3:
				return new common.Lazy() {
					@Override
					public final Object eval(final DecoratedNode context) {
						return context.forward().childDecorated(3);
					}
				};
			default: return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		return 4;
	}

	public common.Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}

	public common.Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}

	public common.Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}

	/**
	 * Rebuilds an undecorated node from the context's undecorated children, taken lazily. It
	 * passes through the 5-argument constructor, so isUnique is false.
	 */
	public Node evalUndecorate(final DecoratedNode context) {
		return new PscopeAttributeAttributionDcl(this.origin, context.childUndecoratedLazy(0), context.childUndecoratedLazy(1), context.childUndecoratedLazy(2), context.childUndecoratedLazy(3));
	}

	@Override
	public boolean hasForward() {
		return true;
	}

	/**
	 * The first invoke supplies two arguments to the extra-declarations factory: the default
	 * attribution factory and a thunk of the base declarations. The factory it returns is then
	 * invoked with this node's four children. duplicateForForwarding ties the result to this node
	 * and a source-position tag before the runtime decorates it as the forward.
	 */
	public Node evalForward(final DecoratedNode context) {
		return (Node) (((NAGDcl)(new DispatchNodeFactory(PextraDclsAttributionDcl.factory, 4).invoke(new common.OriginContext(context.getNode(), null), new Object[] {PdefaultAttributionDcl.factory, new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { 
			// Only at, nt and nttl are passed here, undecorated under this node's origin context.
			// attl is not part of this call. The labs local is read as is and lazily, so its
			// pattern match runs only if the base declarations demand it.
			return PedgeOccDclsBaseDefs.invoke(new common.OriginContext(context.getNode(), null), Thunk.transformUndecorate(context.childDecoratedLazy(0), new common.OriginContext(context.getNode(), null)), Thunk.transformUndecorate(context.childDecoratedLazy(2), new common.OriginContext(context.getNode(), null)), Thunk.transformUndecorate(context.childDecoratedLazy(3), new common.OriginContext(context.getNode(), null)), context.localAsIsLazy(Init.silver_compiler_extension_scopegraphs_DclInfo_sv_121_8_labs__ON__silver_compiler_extension_scopegraphs_scopeAttributeAttributionDcl)); 
			} }) }, null).invoke(new common.OriginContext(context.getNode(), null), new Object[] {new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { 
			// Each child is handed on as a wrapper around the child already decorated under this
			// node, given a fresh construction origin.
			return (new NQName.DecorationSiteWrapper((new OriginContext(context.getNode(), null)).makeNewConstructionOrigin(true), context.childDecorated(0))); 
			} }), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { 
			return (new NBracketedOptTypeExprs.DecorationSiteWrapper((new OriginContext(context.getNode(), null)).makeNewConstructionOrigin(true), context.childDecorated(1))); 
			} }), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { 
			return (new NQName.DecorationSiteWrapper((new OriginContext(context.getNode(), null)).makeNewConstructionOrigin(true), context.childDecorated(2))); 
			} }), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { 
			return (new NBracketedOptTypeExprs.DecorationSiteWrapper((new OriginContext(context.getNode(), null)).makeNewConstructionOrigin(true), context.childDecorated(3))); 
			} })}, null)))).duplicateForForwarding(context.getNode(), "DclInfo.sv:129:14");
	}

	public common.Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}

	public boolean getLocalIsForward(final int key) {
		return localIsForward[key];
	}

	public boolean isLocalDecorable(final int key) {
		return localDecorable[key];
	}

	public common.Lazy getLocal(final int key) {
		return localAttributes[key];
	}

	public common.Lazy getLocalDecSite(final int key) {
		return localDecSites[key];
	}

	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}

	@Override
	public String getName() {
		return "silver:compiler:extension:scopegraphs:scopeAttributeAttributionDcl";
	}

	/**
	 * Origin info records this node, plus the redex when one is given. Every child is forced and
	 * duplicated in turn, and the copy keeps this node's isUnique flag.
	 */
	@Override
	public NAGDcl duplicate(final Node redex, final common.ConsCell annoRest) {
		final Object newOI;
		if (redex != null) {
			newOI = new PoriginAndRedexOriginInfo(this, redex, annoRest, true, annoRest, OriginsUtil.SET_AT_NEW_OIT);
		} else {
		    newOI = new PoriginOriginInfo(this, true, annoRest, OriginsUtil.SET_AT_NEW_OIT);
		}
		return new PscopeAttributeAttributionDcl((NOriginInfo)newOI, this.isUnique, getChild_at().duplicate(null, annoRest), getChild_attl().duplicate(null, annoRest), getChild_nt().duplicate(null, annoRest), getChild_nttl().duplicate(null, annoRest));
	}

	@Override
	public NAGDcl updateOriginInfo(final NOriginInfo newOI) {
		// Unlike duplicate, this copy keeps the children as stored, so lazy children are not
		// forced.
		return new PscopeAttributeAttributionDcl(newOI, this.isUnique, this.child_at, this.child_attl, this.child_nt, this.child_nttl);
	}

	@Override
	public final TypeRep getType() {
		// This production builds an AGDcl, so the reported type is that nonterminal.
		return new BaseTypeRep("silver:compiler:definition:core:AGDcl");
	}

	public final static class Prodleton extends RTTIManager.Prodleton<PscopeAttributeAttributionDcl> {
		@Override
		public PscopeAttributeAttributionDcl reify(final NAST origAST, final common.ConsCell inhs, final TypeRep prodType, final NAST[] childASTs, final String[] annoNames, final NAST[] annoASTs) {
			assert(annoNames.length == annoASTs.length);
			final TypeRep expectedProdType = new BaseTypeRep("silver:compiler:definition:core:AGDcl");
			if (!TypeRep.unify(prodType, expectedProdType)) {
				throw new SilverError("reify is constructing " + prodType.toString() + ", but found " + expectedProdType.toString() + " production silver:compiler:extension:scopegraphs:scopeAttributeAttributionDcl AST.");
			}
			if (childASTs.length != 4) {
				throw new SilverError("Production silver:compiler:extension:scopegraphs:scopeAttributeAttributionDcl expected 4 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnoNames = {};
			if (!Arrays.equals(annoNames, expectedAnnoNames)) {
				throw new SilverError("Production silver:compiler:extension:scopegraphs:scopeAttributeAttributionDcl expected " + common.Util.namesToString(expectedAnnoNames, "no") + " annotation(s), but got " + common.Util.namesToString(annoNames, "none") + ".");
			}
			final Object c_at;
			try {
				c_at = common.Reflection.reify(inhs, new BaseTypeRep("silver:compiler:definition:core:QName"), childASTs[0]);
			} catch (SilverException e) {
				// Wraps the child's failure with the production name, child name, child count and
				// index, so the trace shows which of the four children failed to reify.
				throw new ChildReifyTraceException("silver:compiler:extension:scopegraphs:scopeAttributeAttributionDcl", "at", 4, 0, e);
			}
			final Object c_attl;
			try {
				c_attl = common.Reflection.reify(inhs, new BaseTypeRep("silver:compiler:definition:type:syntax:BracketedOptTypeExprs"), childASTs[1]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:scopegraphs:scopeAttributeAttributionDcl", "attl", 4, 1, e);
			}
			final Object c_nt;
			try {
				c_nt = common.Reflection.reify(inhs, new BaseTypeRep("silver:compiler:definition:core:QName"), childASTs[2]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:scopegraphs:scopeAttributeAttributionDcl", "nt", 4, 2, e);
			}
			final Object c_nttl;
			try {
				c_nttl = common.Reflection.reify(inhs, new BaseTypeRep("silver:compiler:definition:type:syntax:BracketedOptTypeExprs"), childASTs[3]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:scopegraphs:scopeAttributeAttributionDcl", "nttl", 4, 3, e);
			}
			// The origin marks the node as built from reification of origAST, under the given
			// inherited context.
			return new PscopeAttributeAttributionDcl(new PoriginOriginInfo(origAST, true, inhs, OriginsUtil.SET_FROM_REIFICATION_OIT), c_at, c_attl, c_nt, c_nttl);
		}

		public String getName() {
			return "silver:compiler:extension:scopegraphs:scopeAttributeAttributionDcl";
		}

		public int getChildCount() {
			return 4;
		}

		public int getAnnoCount() {
			return 0;
		}

		public String[] getOccursInh() {
			return occurs_inh;
		}

		public String[] getChildNames() {
			return childNames;
		}

		public String[] getChildTypes() {
			return childTypes;
		}

		public String getTypeUnparse() {
			return "(silver:compiler:definition:core:AGDcl ::= silver:compiler:definition:core:QName silver:compiler:definition:type:syntax:BracketedOptTypeExprs silver:compiler:definition:core:QName silver:compiler:definition:type:syntax:BracketedOptTypeExprs)";
		}

		/**
		 * Returns the same shared static table the node instances use, not a copy.
		 */
		public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }

		@Override
		public PscopeAttributeAttributionDcl constructDirect(final Object[] children, final Object[] annotations) {
			// i is an offset of 0 into children. The annotations array is ignored because the
			// production has none.
			int i = 0;
			final Object c_at = children[i +i_at];
			final Object c_attl = children[i +i_attl];
			final Object c_nt = children[i +i_nt];
			final Object c_nttl = children[i +i_nttl];
			int a = 0;
			return new PscopeAttributeAttributionDcl(c_at, c_attl, c_nt, c_nttl);
		}

		public RTTIManager.Nonterminalton<NAGDcl> getNonterminalton() {
			return NAGDcl.nonterminalton;
		}
	}

	/**
	 * Single shared Prodleton instance returned by getProdleton for every node of this production.
	 */
	public final static RTTIManager.Prodleton<PscopeAttributeAttributionDcl> prodleton = new Prodleton();

	@Override
	public RTTIManager.Prodleton<PscopeAttributeAttributionDcl> getProdleton() {
		return prodleton;
	}

	public final static class Factory extends NodeFactory<NAGDcl> {
		@Override
		public final NAGDcl invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Nodes made through the factory are always unique and take their origin from the
			// calling context. children must hold at least four entries, and annotations is
			// ignored.
			return new PscopeAttributeAttributionDcl(originCtx.makeNewConstructionOrigin(true), true, children[0], children[1], children[2], children[3]);
		}

		@Override
		public final String toString() {
			return "silver:compiler:extension:scopegraphs:scopeAttributeAttributionDcl";
		}

		@Override
		public final AppTypeRep getType() {
			// Curried function type: a 4-argument function applied one argument type at a time
			// (QName, BracketedOptTypeExprs, QName, BracketedOptTypeExprs), ending in the AGDcl
			// result.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(4, new String[] {}), new BaseTypeRep("silver:compiler:definition:core:QName")), new BaseTypeRep("silver:compiler:definition:type:syntax:BracketedOptTypeExprs")), new BaseTypeRep("silver:compiler:definition:core:QName")), new BaseTypeRep("silver:compiler:definition:type:syntax:BracketedOptTypeExprs")), new BaseTypeRep("silver:compiler:definition:core:AGDcl"));
		}
	}

	/**
	 * Shared factory. evalForward-style callers can pass it wherever a NodeFactory of AGDcl is
	 * expected.
	 */
	public final static NodeFactory<NAGDcl> factory = new Factory();

	/**
	 * Fills the static equation tables. It has to run before any node of this production is
	 * decorated, or the lookups of these slots find null.
	 */
	static void initProductionAttributeDefinitions() {
		// The attribute-name child takes its env from this declaration's own inherited env,
		// unchanged. The other children get no equation here.
		childInheritedAttributes[0][silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_QName] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_AGDcl);
			}

			// Points error reports from this equation back to its source span.
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/scopegraphs/DclInfo.sv"), Integer.valueOf(119), Integer.valueOf(2), Integer.valueOf(119), Integer.valueOf(19), Integer.valueOf(4110), Integer.valueOf(4127));
			}
		};

		// Equation for the labs local. It resolves the first child, matches the declaration it
		// finds and yields that declaration's label list.
		localAttributes[Init.silver_compiler_extension_scopegraphs_DclInfo_sv_121_8_labs__ON__silver_compiler_extension_scopegraphs_scopeAttributeAttributionDcl] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new Thunk(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() { 
						/* Start by building up the prefix of our decision tree */
						final Thunk<NAttributeDclInfo> lookupResult = new Thunk(new Thunk.Evaluable<NAttributeDclInfo>() { public final NAttributeDclInfo eval() { 
									// Asks the decorated attribute-name child for its attribute
									// lookup, copies it for access under this node, and takes the
									// declaration it found.
									return (NAttributeDclInfo)((NQNameLookup)new common.OriginContext(context.getNode(), null).attrAccessCopy((NQNameLookup)context.childDecorated(0).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupAttribute__ON__silver_compiler_definition_core_QName))).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_dcl__ON__silver_compiler_definition_core_QNameLookup); 
							} });

						/* Now we build the actual matcher. */
						return (ConsCell)(new Thunk(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() { 

							/* Create a thunk for the scrutinee evaluation */
							final Thunk<NAttributeDclInfo> matchExpr = new Thunk(new Thunk.Evaluable<NAttributeDclInfo>() { public final NAttributeDclInfo eval() { 
										return lookupResult.eval();
								} });
							return (ConsCell)(new Thunk(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() { 

								/* Match on the node, then on each of its forwards in turn */
								final Thunk<ConsCell> matchFailOuter = new Thunk(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() { return (ConsCell)(new Thunk(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
											new Thunk(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
												return (ConsCell)Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at silver:compiler:extension:scopegraphs:DclInfo.sv:123:6\n")));
											} });
											// Reached when neither the declaration nor any of its
											// forwards is a PscopeInhDcl. Perror raises an error
											// naming this local.
											return (ConsCell)Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("scopeAttributeAttributionDcl.labs")));
										} })).eval(); 
								} });
								// The scrutinee is the looked-up declaration, decorated with no
								// inherited attributes. The loop tests the current node and then
								// steps along its forward chain. For example, a declaration that
								// forwards once to a PscopeInhDcl misses on the first pass and
								// matches on the second.
								return new PatternLazy<DecoratedNode,ConsCell>() {public final ConsCell eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
									while (true) {
										final DecoratedNode scrutinee = scrutineeIter;
										final Node scrutineeNode = scrutinee.getNode();
										// Only the constructor tag is tested. Children are bound
										// lazily, and only the third one is read.
										if (scrutineeNode instanceof PscopeInhDcl) {
											/* Match on the children only after checking the constructor tag */
											/* Bind pattern variables (only evaluated on the branch where they're used) */
											new Thunk(new Thunk.Evaluable<StringCatter>() { public final StringCatter eval() { 
													return (StringCatter)scrutinee.childAsIs(0);
											} });
											new Thunk(new Thunk.Evaluable<DecoratedNode>() { public final DecoratedNode eval() { 
													return scrutinee.childDecorated(1);
											} });
											// The third child of PscopeInhDcl, taken as is, is the
											// label list this local returns.
											final Thunk<ConsCell> labsPv = new Thunk(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() { 
													return (ConsCell)scrutinee.childAsIs(2);
											} });

											/* Continue matching on the constructor tags for any more failure levels */
											return (ConsCell)(new Thunk(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() { 
												final Thunk<ConsCell> matchFailInner = new Thunk(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() { 
														return (ConsCell)matchFailOuter.eval(); } });
												return (ConsCell)(new Thunk(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() { 
													final Thunk<ConsCell> matchFailInnermost = new Thunk(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() { 
															return (ConsCell)matchFailInner.eval(); } });
													return (ConsCell)(new Thunk(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() { 
														new Thunk(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() { 
																return (ConsCell)matchFailInnermost.eval(); } });
														return (ConsCell)(new Thunk(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() { 
															/* The right hand side of each branch. */
															final Thunk<ConsCell> labs = new Thunk(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() { 
																	return (ConsCell)labsPv.eval();
															} });
															return (ConsCell)labs.eval();
														} })).eval();
													} })).eval();
												} })).eval();
											} })).eval();
										}
										
										// The end of the forward chain means no match was found,
										// so the error path runs. Otherwise the loop retries on
										// the forwarded node.
										if (!scrutineeIter.getNode().hasForward()) {
											return (ConsCell) matchFailOuter.eval();
										} else {
											scrutineeIter = scrutineeIter.forward();
										}
									}
								} }.eval(context, ((Decorable) matchExpr.eval()).decorate(context, (Lazy[]) null, (Lazy) null));
							} })).eval();
						} })).eval();
					} }).eval();
			}

			public final NLocation getSourceLocation() {
				// Points error reports from the labs equation back to its source span.
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/scopegraphs/DclInfo.sv"), Integer.valueOf(121), Integer.valueOf(2), Integer.valueOf(127), Integer.valueOf(8), Integer.valueOf(4131), Integer.valueOf(4344));
			}
		};

	}
}
