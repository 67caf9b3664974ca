/*
 * Represents a declaration-comment block made of a config token, leading whitespace, an identifier
 * parameter and trailing whitespace, with no value given. The node keeps its four children as
 * stored objects that may still be unevaluated, and forces each one only when a getter asks for
 * it. It forwards to the full config-block production and supplies an equals token, a whitespace
 * token and the keyword value true, so attributes it does not define itself are answered by that
 * forward. Reflection can rebuild it from an AST through the Prodleton, and generic construction
 * code can build it through the Factory.
 */
package silver.compiler.extension.doc.core.doclang;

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

import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.PambientOrigin;
import silver.core.PbogusLoc;
import silver.core.PfromMaybe;
import silver.core.PgetParsedOriginLocation;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class PconfigBlockImplicitTrue extends NDclCommentBlock {

	/**
	 * Child indices follow constructor order: _G_3 holds child_config, _G_2 holds child_leadingWs,
	 * param holds child_param and _G_0 holds child_trailingWs; getChild, getChildLazy and reify
	 * all rely on this mapping.
	 */
	public static final int i__G_3 = 0;
	public static final int i__G_2 = 1;
	public static final int i_param = 2;
	public static final int i__G_0 = 3;
	public static final String[] childNames = { "_G_3", "_G_2", "param", "_G_0" };
	/**
	 * One entry per child, all null, in the same index order as childNames.
	 */
	public static final String[] childTypes = { null, null, null, null };

	// Occurs
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_doc_core_doclang_configBlockImplicitTrue;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * Indexed by child number; there are four slots, one for each child.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[4][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];

	/**
	 * Holds -1 for each of the four children.
	 */
	public static final int[] childInhContextTypeVars = { -1,-1,-1,-1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	/**
	 * These hold either a thunk or an already computed value, and a getter replaces a thunk with
	 * its result the first time it is called.
	 */
	private Object child_config;
	private Object child_leadingWs;
	private Object child_param;
	private Object child_trailingWs;
	/**
	 * Primary constructor; the other three fill in a null origin, a false uniqueness flag, or
	 * both.
	 */
	public PconfigBlockImplicitTrue(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_config, final Object c_leadingWs, final Object c_param, final Object c_trailingWs) {
		super(origin, isUniqueInvocation);
		this.child_config = c_config;
		this.child_leadingWs = c_leadingWs;
		this.child_param = c_param;
		this.child_trailingWs = c_trailingWs;
	}
	public PconfigBlockImplicitTrue(final NOriginInfo origin, final Object c_config, final Object c_leadingWs, final Object c_param, final Object c_trailingWs) {
		this(origin, false, c_config, c_leadingWs, c_param, c_trailingWs);
	}
	public PconfigBlockImplicitTrue(final boolean isUniqueInvocation, final Object c_config, final Object c_leadingWs, final Object c_param, final Object c_trailingWs) {
		this((NOriginInfo)null, isUniqueInvocation, c_config, c_leadingWs, c_param, c_trailingWs);
	}
	public PconfigBlockImplicitTrue(final Object c_config, final Object c_leadingWs, final Object c_param, final Object c_trailingWs) {
		this(null, c_config, c_leadingWs, c_param, c_trailingWs);
	}

	/**
	 * Util.demand evaluates the stored object, and the result is written back into the field so
	 * later calls skip evaluation. The same pattern is used for each child getter.
	 */
	public final TConfig_t getChild__G_3() {
		final TConfig_t undecorated = (TConfig_t)Util.demand(child_config);
		child_config = undecorated;
		return undecorated;
	}
	public final TWhitespace_t getChild__G_2() {
		final TWhitespace_t undecorated = (TWhitespace_t)Util.demand(child_leadingWs);
		child_leadingWs = undecorated;
		return undecorated;
	}
	public final TId_t getChild_param() {
		final TId_t undecorated = (TId_t)Util.demand(child_param);
		child_param = undecorated;
		return undecorated;
	}
	public final TWhitespace_t getChild__G_0() {
		final TWhitespace_t undecorated = (TWhitespace_t)Util.demand(child_trailingWs);
		child_trailingWs = undecorated;
		return undecorated;
	}
	@Override
	public boolean isChildDecorable(final int index) {
		switch (index) {
			case i__G_3:
				return false;
			case i__G_2:
				return false;
			case i_param:
				return false;
			case i__G_0:
				return false;
			default: return false;
		}
	}
	@Override
	public Object getChild(final int i) {
		switch (i) {
			case i__G_3: return getChild__G_3();
			case i__G_2: return getChild__G_2();
			case i_param: return getChild_param();
			case i__G_0: return getChild__G_0();
			default: return null;
		}
	}
	@Override
	public Object getChildLazy(final int i) {
		switch (i) {
			case i__G_3: return child_config;
			case i__G_2: return child_leadingWs;
			case i_param: return child_param;
			case i__G_0: return child_trailingWs;
			default: return null;
		}
	}
	@Override
	public Lazy getChildDecSite(final int i) {
		switch (i) {
			default: return null;
		}
	}
	@Override	public final int getNumberOfChildren() { return 4; }
	@Override
	public Lazy getSynthesized(final int i) {
		return synthesizedAttributes[i];
	}
	@Override
	public Lazy[] getLocalInheritedAttributes(final int i) {
		return localInheritedAttributes[i];
	}
	@Override
	public Lazy[] getChildInheritedAttributes(final int i) {
		return childInheritedAttributes[i];
	}
	@Override
	public Node evalUndecorate(final DecoratedNode context) {
		return (Node)this;
	}

	@Override
	public boolean hasForward() {
		return true;
	}

	// Forwards to configBlock with a synthesized "=" and the keyword value "true".
	@Override
	public Node evalForward(final DecoratedNode context) {
		// The forward reuses the four original children as-is, passed lazily by index 0 to 3, and
		// appends three new parts. Each new token's location is chosen by fromMaybe: the parsed
		// origin location of the ambient origin if one exists, otherwise the bogus location. Both
		// are wrapped in thunks, so neither is computed until the token is demanded.
		return new PconfigBlock(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, context.childAsIsLazy(0), context.childAsIsLazy(1), context.childAsIsLazy(2), context.childAsIsLazy(3), new Thunk<Object>(new Thunk.Evaluable<Object>(){
					public final Object eval() {
						// Each token location repeats the same fromMaybe pattern, with bogusLoc as
						// the fallback and the parsed ambient origin location as the preferred
						// value.
						return new TEquals_t((StringCatter)(new StringCatter("")), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Thunk<Object>(new Thunk.Evaluable<Object>(){
									public final Object eval() {
										return PbogusLoc.invoke(new OriginContext(context.getNode(), null));
									}
								}), new Thunk<Object>(new Thunk.Evaluable<Object>(){
									public final Object eval() {
										return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
									}
								}))));
					}
				}), new Thunk<Object>(new Thunk.Evaluable<Object>(){
					public final Object eval() {
						return new TWhitespace_t((StringCatter)(new StringCatter("")), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Thunk<Object>(new Thunk.Evaluable<Object>(){
									public final Object eval() {
										return PbogusLoc.invoke(new OriginContext(context.getNode(), null));
									}
								}), new Thunk<Object>(new Thunk.Evaluable<Object>(){
									public final Object eval() {
										return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
									}
								}))));
					}
				}), new PkwdValue(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk<Object>(new Thunk.Evaluable<Object>(){
					public final Object eval() {
						return new TConfigValueKeyword_t((StringCatter)(new StringCatter("true")), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Thunk<Object>(new Thunk.Evaluable<Object>(){
									public final Object eval() {
										return PbogusLoc.invoke(new OriginContext(context.getNode(), null));
									}
								}), new Thunk<Object>(new Thunk.Evaluable<Object>(){
									public final Object eval() {
										return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
									}
								}))));
					}
				}))).duplicateForForwarding(context.getNode(), "DclComment.sv:326:16");
	}

	@Override
	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}
	@Override
	public boolean getLocalIsForward(final int index) {
		return localIsForward[index];
	}
	@Override
	public boolean isLocalDecorable(final int key) {
		return localDecorable[key];
	}
	@Override
	public Lazy getLocal(final int key) {
		return localAttributes[key];
	}

	@Override
	public Lazy getLocalDecSite(final int key) {
		return localDecSites[key];
	}
	@Override
	public final int getNumberOfLocalAttrs() { return num_local_attrs; }
	@Override
	public final String getNameOfLocalAttr(final int i) { return occurs_local[i]; }
	@Override
	public String getName() {
		return "silver:compiler:extension:doc:core:doclang:configBlockImplicitTrue";
	}
	@Override
	public NDclCommentBlock duplicate(final Node redex, final ConsCell notes) {
		final NOriginInfo oi;
		if(redex != null) {
			oi = new PoriginAndRedexOriginInfo(this, redex, notes, true,notes, OriginsUtil.SET_AT_NEW_OIT);
		} else {
			oi = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		}
		return new PconfigBlockImplicitTrue(oi, isUnique, child_config, child_leadingWs, child_param, child_trailingWs);
	}
	@Override
	public NDclCommentBlock updateOriginInfo(final NOriginInfo oi) {
		// Builds a fresh node with the given origin and keeps isUnique and the same four child
		// objects.
		return new PconfigBlockImplicitTrue(oi, isUnique, child_config, child_leadingWs, child_param, child_trailingWs);
	}
	@Override
	public final TypeRep getType() {
		// The result type is the DclCommentBlock nonterminal. The Prodleton's reify checks against
		// this same type.
		return new BaseTypeRep("silver:compiler:extension:doc:core:doclang:DclCommentBlock");
	}
static void initProductionAttributeDefinitions() { 
	}
	public static final RTTIManager.Prodleton<PconfigBlockImplicitTrue> prodleton = new Prodleton();

	public static final class Prodleton extends RTTIManager.Prodleton<PconfigBlockImplicitTrue> { 	@Override
		public PconfigBlockImplicitTrue reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			
			// Each annotation name must have a matching AST.
			assert annotationNames.length == annotationASTs.length;
			// check result type
			final TypeRep givenType = new BaseTypeRep("silver:compiler:extension:doc:core:doclang:DclCommentBlock");
			// Unification fails if the caller asks for a type other than DclCommentBlock, and
			// construction then stops with an error naming both types.
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:doc:core:doclang:configBlockImplicitTrue AST.");
			}
			// check number of children
			if (childASTs.length != 4) {
				throw new SilverError("Production silver:compiler:extension:doc:core:doclang:configBlockImplicitTrue expected 4 child(ren), but got " + childASTs.length + ".");
			}
			// check annotations
			final String[] expectedAnnotationNames = new String[] { };
			// The expected list is empty, so any annotation at all makes the arrays differ and
			// raises the error.
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:extension:doc:core:doclang:configBlockImplicitTrue expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			Object c_config = null;
			Object c_leadingWs = null;
			Object c_param = null;
			Object c_trailingWs = null;
			// Children are reified in index order, each against its declared token type. A failure
			// is rewrapped with the production name, the child name, the child count 4 and the
			// index; for example, a bad identifier AST is reported as param, 4, 2.
			try {
				c_config = (Object)Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:doc:core:doclang:Config_t"), childASTs[0]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:doc:core:doclang:configBlockImplicitTrue", "_G_3", 4, 0, e);
			}
			try {
				c_leadingWs = (Object)Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:doc:core:doclang:Whitespace_t"), childASTs[1]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:doc:core:doclang:configBlockImplicitTrue", "_G_2", 4, 1, e);
			}
			try {
				c_param = (Object)Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:doc:core:doclang:Id_t"), childASTs[2]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:doc:core:doclang:configBlockImplicitTrue", "param", 4, 2, e);
			}
			try {
				c_trailingWs = (Object)Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:doc:core:doclang:Whitespace_t"), childASTs[3]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:doc:core:doclang:configBlockImplicitTrue", "_G_0", 4, 3, e);
			} return new PconfigBlockImplicitTrue(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_config, c_leadingWs, c_param, c_trailingWs);
		}
		@Override
		public PconfigBlockImplicitTrue constructDirect(final Object[] children, final Object[] annos) {
			
			int counter = 0;
			final Object c_config = (Object)(children[counter]);
			counter = counter + 1;
			final Object c_leadingWs = (Object)(children[counter]);
			counter = counter + 1;
			final Object c_param = (Object)(children[counter]);
			counter = counter + 1;
			final Object c_trailingWs = (Object)(children[counter]);
			counter = counter + 1;
			counter = 0;

			return new PconfigBlockImplicitTrue(c_config, c_leadingWs, c_param, c_trailingWs);
		}
		@Override
		public String getName() { return "silver:compiler:extension:doc:core:doclang:configBlockImplicitTrue"; }
		@Override
		public RTTIManager.Nonterminalton<NDclCommentBlock> getNonterminalton() { return NDclCommentBlock.nonterminalton; }
		@Override
		public String getTypeUnparse() { return "(silver:compiler:extension:doc:core:doclang:DclCommentBlock ::= silver:compiler:extension:doc:core:doclang:Config_t silver:compiler:extension:doc:core:doclang:Whitespace_t silver:compiler:extension:doc:core:doclang:Id_t silver:compiler:extension:doc:core:doclang:Whitespace_t)"; }
		@Override
		public int getChildCount() { return 4; }
		@Override
		public int getAnnoCount() { return 0; }
		@Override
		public String[] getOccursInh() { return occurs_inh; }
		@Override
		public String[] getChildNames() { return PconfigBlockImplicitTrue.childNames; }
		@Override
		public String[] getChildTypes() { return PconfigBlockImplicitTrue.childTypes; }
		@Override
		public Lazy[][] getChildInheritedAttributes() { return PconfigBlockImplicitTrue.childInheritedAttributes; }		}
	@Override
	public RTTIManager.Prodleton<PconfigBlockImplicitTrue> getProdleton() { return prodleton; }
	public static final NodeFactory<NDclCommentBlock> factory = new Factory();

	public static final class Factory extends NodeFactory<NDclCommentBlock> {
		@Override
		public final NDclCommentBlock invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Unlike constructDirect, this builds a construction origin from the supplied context.
			// The node is not marked unique, and annotations are ignored.
			return new PconfigBlockImplicitTrue(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3]);
		}
		@Override
		public final AppTypeRep getType() {
			// Builds the curried function type from a four-argument function constructor with no
			// named parameters. The four child types are applied in child order, and then the
			// result type DclCommentBlock.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(4, new String[] {}), new BaseTypeRep("silver:compiler:extension:doc:core:doclang:Config_t")), new BaseTypeRep("silver:compiler:extension:doc:core:doclang:Whitespace_t")), new BaseTypeRep("silver:compiler:extension:doc:core:doclang:Id_t")), new BaseTypeRep("silver:compiler:extension:doc:core:doclang:Whitespace_t")), new BaseTypeRep("silver:compiler:extension:doc:core:doclang:DclCommentBlock"));
		}
		@Override
	  	public final String toString() {
			return "silver:compiler:extension:doc:core:doclang:configBlockImplicitTrue";
		}
}
}
