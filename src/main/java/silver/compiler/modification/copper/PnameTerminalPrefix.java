/*
 * A TerminalPrefix node with one decorable QName child "s", which it never forwards away from. Its
 * equations cover three attributes. unparse copies the child's unparse, errors adds the child's
 * type-lookup errors to a collection, and terminalPrefix builds a name with PmakeCopperName from
 * the looked-up full name. The equations live in static tables shared by every instance, so
 * initProductionAttributeDefinitions must run before any such node is decorated. The child stays
 * lazy until getChild_s forces and caches it. The Prodleton reifies the node from an AST after
 * validating its shape, and the Factory builds it from a children array.
 */
package silver.compiler.modification.copper;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.CollectionAttribute;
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
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.compiler.definition.concrete_syntax.ast.PmakeCopperName;
import silver.compiler.definition.core.NQName;
import silver.compiler.definition.core.NQNameLookup;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.langutil.CAerrors;

public final class PnameTerminalPrefix extends NTerminalPrefix {
	/**
	 * Child index 0, which the equations also use directly through context.childDecorated(0).
	 */
	public static final int i_s = 0;
	public static final String[] childNames = { "s" }; public static final String[] childTypes = {"silver:compiler:definition:core:QName"};
	
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_modification_copper_nameTerminalPrefix;
	public static final String[] occurs_local = new String [num_local_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[NTerminalPrefix.num_syn_attrs];
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NTerminalPrefix.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	static {
		// The child is decorable, so it gets a slot array sized for QName's inherited attributes.
		childInheritedAttributes[i_s] = new Lazy[NQName.num_inh_attrs];
	}
	public static final int[] childInhContextTypeVars = new int[] {-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	
	/**
	 * Holds either a thunk or the forced NQName. getChild_s replaces it with the forced value.
	 */
	private Object child_s; // NQName
	public PnameTerminalPrefix(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_s) {
		super(origin, isUniqueInvocation);
		child_s = c_s;
	}
	public PnameTerminalPrefix(final NOriginInfo origin, final Object c_s) {
		this(origin, false, c_s);
	}
	public PnameTerminalPrefix(final boolean isUniqueInvocation, final Object c_s) {
		this(null, isUniqueInvocation, c_s);
	}
	public PnameTerminalPrefix(final Object c_s) {
		this(null, c_s);
	}
	
	public final NQName getChild_s() {
		// Forces the child once and caches it; the cast fails if the value is not an NQName.
		final NQName result = (NQName) Util.demand(child_s);
		child_s = result;
		return result;
	}
	// Free children access
	
	@Override
	public boolean isChildDecorable(final int index) {
		switch (index) {
		// true lets the equations decorate the child and read its synthesized attributes.
		case i_s: return true;
		default: return false;
		}
	}
	
	@Override
	public Object getChild(final int index) {
		switch (index) {
		case i_s: return getChild_s();
		default: return null;
		}
	}
	
	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
		case i_s: return child_s;
		default: return null;
		}
	}
	
	public Lazy getChildDecSite(final int index) {
		switch (index) {
		default: return null;
		}
	}
	
	// Children accessor.
	@Override public final int getNumberOfChildren() { return 1; }
	
	/**
	 * Writes into the shared static synthesizedAttributes table, one entry per attribute index
	 * taken from Init. Each Lazy is evaluated later against a decorated node's context.
	 */
	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_modification_copper_TerminalPrefix] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// The unparse text is exactly the child QName's own unparse, passed through
				// unchanged.
				return context.childDecorated(0).synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QName);
			}
			public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/modification/copper/Prefix.sv"), 30, 16, 30, 25, 1334, 1343); }
		};
		// Begin error collection
		if (synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_modification_copper_TerminalPrefix] == null) {
			synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_modification_copper_TerminalPrefix] = new CAerrors(Init.silver_langutil_errors__ON__silver_compiler_modification_copper_TerminalPrefix);
		}
		((CollectionAttribute) synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_modification_copper_TerminalPrefix]).addPiece(new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// Reads the child's lookupType result, copies it with an origin context rooted at
				// this node, and returns that lookup's errors. A name that fails to resolve as a
				// type therefore reports its errors through this node.
				return ((NQNameLookup)new OriginContext(context.getNode(), null).attrAccessCopy((NQNameLookup)context.childDecorated(0).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupType__ON__silver_compiler_definition_core_QName))).synthesized(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_QNameLookup);
			}
			public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/modification/copper/Prefix.sv"), 31, 16, 31, 35, 1361, 1380); }
		});
		synthesizedAttributes[Init.silver_compiler_modification_copper_terminalPrefix__ON__silver_compiler_modification_copper_TerminalPrefix] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// The full name is wrapped in a Thunk, so the type lookup runs only when
				// PmakeCopperName demands its argument.
				return PmakeCopperName.invoke(new OriginContext(context.getNode(), null), new Thunk<Object>(new Thunk.Evaluable<Object>() {
					@Override
					public final Object eval() {
						return ((NQNameLookup)new OriginContext(context.getNode(), null).attrAccessCopy((NQNameLookup)context.childDecorated(0).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupType__ON__silver_compiler_definition_core_QName))).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_core_QNameLookup);
					}
				}));
			}
			public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/modification/copper/Prefix.sv"), 32, 23, 32, 60, 1405, 1442); }
		};
	}
	
	/**
	 * Rebuilds the node with the same origin and the child's undecorated lazy value, dropping any
	 * decoration.
	 */
	public Node evalUndecorate(final DecoratedNode context) {
		return new PnameTerminalPrefix(origin, context.childUndecoratedLazy(i_s));
	}
	
	// Forward rewriting
	
	@Override
	public boolean hasForward() { return false; }
	/**
	 * hasForward returns false, so reaching this method is an internal error and always throws.
	 */
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:compiler:modification:copper:nameTerminalPrefix erroneously claimed to forward");
	}
	// Locals access
	
	public Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}
	
	public Lazy[] getLocalInheritedAttributes(final int key) {
		return PnameTerminalPrefix.localInheritedAttributes[key];
	}
	public Lazy[] getChildInheritedAttributes(final int key) {
		return PnameTerminalPrefix.childInheritedAttributes[key];
	}
	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}
	public boolean getLocalIsForward(final int key) {
		return PnameTerminalPrefix.localIsForward[key];
	}
	
	public boolean isLocalDecorable(final int key) {
		return PnameTerminalPrefix.localDecorable[key];
	}
	
	public Lazy getLocal(final int key) {
		return PnameTerminalPrefix.localAttributes[key];
	}
	
	public Lazy getLocalDecSite(final int key) {
		return PnameTerminalPrefix.localDecSites[key];
	}
	
	public final int getNumberOfLocalAttrs() { return num_local_attrs; }
	
	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}
	
	// Other methods
	
	@Override
	public String getName() { return "silver:compiler:modification:copper:nameTerminalPrefix"; }
	
	@Override
	public NTerminalPrefix duplicate(final Node redex, final ConsCell notes) {
		// Unlike updateOriginInfo, this forces the child and duplicates it too, passing the same
		// notes but no redex. The copy therefore gets a new child with its own origin.
		return
			new PnameTerminalPrefix(
				(redex != null)
					? new PoriginAndRedexOriginInfo(this, redex, (ConsCell)notes, true, (ConsCell)notes, OriginsUtil.SET_AT_NEW_OIT)
					: new PoriginOriginInfo(this, true, (ConsCell)notes, OriginsUtil.SET_AT_NEW_OIT),
				this.isUnique, this.getChild_s().duplicate(null, notes));
	}
	
	@Override
	public NTerminalPrefix updateOriginInfo(final NOriginInfo oi) {
		// Only the origin changes, and the child is shared unforced.
		return new PnameTerminalPrefix(oi, this.isUnique, this.child_s);
	}
	
	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:modification:copper:TerminalPrefix");
	}
	
	// begin Prodleton/RTTIManager glue
	public static final RTTIManager.Prodleton<PnameTerminalPrefix> prodleton = new Prodleton();
	public static final class Prodleton extends RTTIManager.Prodleton<PnameTerminalPrefix> {
	
		public Prodleton() { super(); }
	
		@Override
		public PnameTerminalPrefix reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Validation order: the type must unify with TerminalPrefix, then there must be
			// exactly one child, then there must be no annotations. Any annotation name, for
			// example, triggers an error that lists the received names.
			assert (annotationNames.length == annotationASTs.length);
			final TypeRep givenType = new BaseTypeRep("silver:compiler:modification:copper:TerminalPrefix");
			if(!TypeRep.unify(resultType, givenType)) { throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:modification:copper:nameTerminalPrefix AST."); }
			if (childASTs.length != 1) { throw new SilverError("Production silver:compiler:modification:copper:nameTerminalPrefix expected 1 child(ren), but got " + childASTs.length + "."); }
			final String[] expectedAnnotationNames = new String[]{};
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) { throw new SilverError("Production silver:compiler:modification:copper:nameTerminalPrefix expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + "."); }
	
			Object c_s = null;
			try {
				// The child must reify as a QName. Failures are rethrown naming child "s", with
				// count 1 and index 0.
				c_s = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:QName"), childASTs[0]);
			} catch(final SilverException s) {
				throw new ChildReifyTraceException("silver:compiler:modification:copper:nameTerminalPrefix", "s", 1, 0, s);
			}
			return new PnameTerminalPrefix(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_s);
		
		}
	
		@Override
		public PnameTerminalPrefix constructDirect(final Object[] children, final Object[] annos) {
			// Reads only children[0]. The resulting node has a null origin and ignores annos.
			int counter = 0;
			final Object c_s = children[counter];
			counter += 1;
			counter = 0;
			return new PnameTerminalPrefix(c_s);
	
		}
	
		
		public String getName() { return "silver:compiler:modification:copper:nameTerminalPrefix"; }
		public RTTIManager.Nonterminalton<NTerminalPrefix> getNonterminalton() { return NTerminalPrefix.nonterminalton; }
		public String getTypeUnparse() { return "(silver:compiler:modification:copper:TerminalPrefix ::= silver:compiler:definition:core:QName)"; }
		public int getChildCount() { return 1; }
		public int getAnnoCount() { return 0; }
		public String[] getOccursInh() { return occurs_inh; }
		public String[] getChildNames() { return childNames; }
		public String[] getChildTypes() { return childTypes; }
		public Lazy[][] getChildInheritedAttributes() { return PnameTerminalPrefix.childInheritedAttributes; }
	}
	
	@Override
	public RTTIManager.Prodleton<PnameTerminalPrefix> getProdleton() {
		return prodleton;
	}
	// end Prodleton/RTTIManager glue
	
	public static final NodeFactory<NTerminalPrefix> factory = new Factory();
	
	// Factory for the NodeFactory class
	public static final class Factory extends NodeFactory<NTerminalPrefix> {
		public Factory() {}
	
		
		@Override
		public final NTerminalPrefix invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Origin from the caller's context, never unique, child taken from children[0] without
			// forcing.
			return new PnameTerminalPrefix(originCtx.makeNewConstructionOrigin(true), false, children[0]);
		}
	
		@Override
		public final AppTypeRep getType() {
			// Curried function type from QName to TerminalPrefix, matching getTypeUnparse in the
			// Prodleton.
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new BaseTypeRep("silver:compiler:definition:core:QName")), new BaseTypeRep("silver:compiler:modification:copper:TerminalPrefix"));
		}
	
		@Override
		public final String toString() { return "silver:compiler:modification:copper:nameTerminalPrefix"; }
	}
}
