/*
 * Implements the empty right-hand side of an aspect production for Silver's AspectRHS nonterminal:
 * a node with no children, no annotations and no forward. Its static tables are shared by every
 * instance and are looked up by the attribute indices that Init assigns.
 * initProductionAttributeDefinitions fills three synthesized slots: an empty unparse string, an
 * empty base for the defs collection, and an empty inputElements list. Prodleton rebuilds the node
 * from a reflected AST after checking its type, child count and annotations, while Factory builds
 * fresh nodes from an origin context.
 */
package silver.compiler.definition.core;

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
import common.StringCatter;
import common.TypeRep;
import common.Util;
import common.exceptions.SilverError;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.compiler.definition.env.CAdefs;
import silver.core.Isilver_core_Monoid_a0_a1;
import silver.core.Isilver_core_Plus_List;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class PaspectRHSElemNil extends NAspectRHS {
	public static final String[] childNames = new String[] {
		
	};
	public static final String[] childTypes = new String[] {
		
	};
	/**
	 * The local-attribute count comes from Init and sizes every local table below, so these tables
	 * stay in step with the generated index constants.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_aspectRHSElemNil;
	public static final String[] occurs_local = new String[num_local_attrs];
	
	/**
	 * Indexed by synthesized-attribute number; each slot stays null until
	 * initProductionAttributeDefinitions installs an equation for it.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * Empty because the production has no children, so getChildInheritedAttributes fails with an
	 * index error for any argument.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[][] {
		
	};
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = new int[] {
		
	};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	/**
	 * Every other constructor delegates here; a missing origin becomes null and a missing
	 * uniqueness flag becomes false.
	 */
	public PaspectRHSElemNil (final NOriginInfo origin, final boolean isUnique) {
		super(origin, isUnique);
	}
	public PaspectRHSElemNil(final NOriginInfo origin) {
		this(origin, false);
	}
	public PaspectRHSElemNil(final boolean isUnique) {
		this(null, isUnique);
	}
	public PaspectRHSElemNil() {
		this(null);
	}
	/**
	 * With no annotations declared, a non-null array must be empty, and the result is a new node
	 * that keeps this origin but is not unique.
	 */
	public final PaspectRHSElemNil updateAnnos(final Object[] annos) {
		assert !this.isUnique;
		if (annos == null)
			return this;
		assert annos.length == 0;
		
		return new PaspectRHSElemNil(this.origin);
	}
	public String getNameOfChild(int index) {
		
		// No index names a child here, so every lookup falls to the default and yields null.
		switch (index) {
		default: return null;
		
		}
		
	}
	public boolean isChildDecorable(int index) {
		switch (index) {
		default: return false;
		}
	}
	public Object getChild(int index) {
		switch (index) {
		
		default: return null;
		}
	}
	public Object getChildLazy(int index) {
		switch (index) {
		
		default: return null;
		}
	}
	public Lazy getChildDecSite(int index) {
		switch (index) {
		
		default: return null;
		}
	}
	public final int getNumberOfChildren() {
		return 0;
	}
	public Lazy getSynthesized(int attrIndex) { return synthesizedAttributes[attrIndex]; }
	public Lazy[] getLocalInheritedAttributes(int prod) { return localInheritedAttributes[prod]; }
	public Lazy[] getChildInheritedAttributes(int child) { return childInheritedAttributes[child]; }
	/**
	 * With no children there is nothing to undecorate, so the node itself is returned.
	 */
	public Node evalUndecorate(final DecoratedNode context) { return this; }
	public boolean hasForward() { return false; }
	/**
	 * Only reachable if a caller ignores hasForward returning false, so it reports an internal
	 * error instead of producing a tree.
	 */
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:compiler:definition:core:aspectRHSElemNil erroneously claimed to forward");
	}
	public Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
	public boolean getLocalIsForward(int key) { return localIsForward[key]; }
	public boolean isLocalDecorable(int key) { return localDecorable[key]; }
	public Lazy getLocal(int arg) { return localAttributes[arg]; }
	public Lazy getLocalDecSite(int arg) { return localDecSites[arg]; }
	public final int getNumberOfLocalAttrs() { return num_local_attrs; }
	public final String getNameOfLocalAttr(int attrIndex) { return occurs_local[attrIndex]; }
	public String getName() { return "silver:compiler:definition:core:aspectRHSElemNil"; }
	
	/**
	 * With an original node, the new origin records both this node and the original as redex;
	 * without one, it records only this node. Either way the copy keeps this node's uniqueness
	 * flag.
	 */
	public NAspectRHS duplicate(final Node original, final ConsCell originOriginNotes) {
		final NOriginInfo newOrigin;
		if (original != null) {
			newOrigin = new PoriginAndRedexOriginInfo(this, original, originOriginNotes, true, originOriginNotes, OriginsUtil.SET_AT_NEW_OIT);
		} else {
			newOrigin = new PoriginOriginInfo(this, true, originOriginNotes, OriginsUtil.SET_AT_NEW_OIT);
		}
		return new PaspectRHSElemNil(newOrigin, this.isUnique);
	}
	/**
	 * Produces a copy that carries the given origin and keeps this node's uniqueness.
	 */
	public NAspectRHS updateOriginInfo(final NOriginInfo oi) {
		return new PaspectRHSElemNil(oi, this.isUnique);
	}
	
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:definition:core:AspectRHS");
	}
	
	
	static void initProductionAttributeDefinitions() {
		// The unparse of an empty right-hand side is the empty string; getSourceLocation points at
		// the grammar equation that defines it.
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_AspectRHS] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new StringCatter("");
			}
			public final NLocation getSourceLocation() {
				return  new Ploc(new common.StringCatter("../grammars/silver/compiler/definition/core/AspectDcl.sv"), Integer.valueOf(212), Integer.valueOf(2), Integer.valueOf(212), Integer.valueOf(19), Integer.valueOf(8147), Integer.valueOf(8164))
            ;
			}
		};
		// The slot is created only if still null, so a collection object that is already in place
		// is reused and not replaced.
		if (synthesizedAttributes[Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_AspectRHS] == null) {
			synthesizedAttributes[Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_AspectRHS] = new CAdefs(Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_AspectRHS);
		}
		
		((CollectionAttribute)synthesizedAttributes[Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_AspectRHS]).setBase(new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return Util.<Object>uncheckedCast(new Isilver_core_Monoid_a0_a1(new Isilver_core_Plus_List()).getMember_mempty());
			}
			public final NLocation getSourceLocation() {
				return  new Ploc(new common.StringCatter("../grammars/silver/compiler/definition/core/AspectDcl.sv"), Integer.valueOf(214), Integer.valueOf(2), Integer.valueOf(214), Integer.valueOf(17), Integer.valueOf(8168), Integer.valueOf(8183))
            ;
			}
		});
		// No elements appear on an empty right-hand side, so inputElements is the shared empty
		// list.
		synthesizedAttributes[Init.silver_compiler_definition_env_inputElements__ON__silver_compiler_definition_core_AspectRHS] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return ConsCell.nil;
			}
			public final NLocation getSourceLocation() {
				return  new Ploc(new common.StringCatter("../grammars/silver/compiler/definition/core/AspectDcl.sv"), Integer.valueOf(215), Integer.valueOf(2), Integer.valueOf(215), Integer.valueOf(25), Integer.valueOf(8186), Integer.valueOf(8209))
            ;
			}
		};
		
	}
	
	public static final RTTIManager.Prodleton<PaspectRHSElemNil> prodleton = new Prodleton();
	public static final class Prodleton extends RTTIManager.Prodleton<PaspectRHSElemNil> {
		public Prodleton() {
			super();
		}
		/**
		 * Reification runs three checks in order before it builds anything: the requested type
		 * must unify with AspectRHS, no child ASTs may be given, and the annotation name list must
		 * equal the empty expected list.
		 */
		public PaspectRHSElemNil reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:AspectRHS");
			// For example, if resultType is some other nonterminal, unify fails and a SilverError
			// names both types.
			if (!TypeRep.unify(resultType, givenType))
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:aspectRHSElemNil AST.");
			
			
			if (childASTs.length != 0) {
				throw new SilverError("Production silver:compiler:definition:core:aspectRHSElemNil expected 0 child(ren), but got " + childASTs.length + ".");
			}
			
			
			final String[] expectedAnnotationNames = new String[] {
				
			};
			// Arrays.equals against the empty array accepts only a zero-length name list, so any
			// supplied annotation is rejected here.
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:definition:core:aspectRHSElemNil expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			
			// The result's origin records the source AST and the rules, marked as coming from
			// reification.
			return new PaspectRHSElemNil(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT));
		}
		/**
		 * Both arrays are ignored because there is nothing to fill, and the node is built with no
		 * origin.
		 */
		public PaspectRHSElemNil constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			return new PaspectRHSElemNil();
		}
		public String getName() {
			return "silver:compiler:definition:core:aspectRHSElemNil";
		}
		public RTTIManager.Nonterminalton<NAspectRHS> getNonterminalton() { return NAspectRHS.nonterminalton; }
		public String getTypeUnparse() {
			return "(silver:compiler:definition:core:AspectRHS ::= )";
		}
		
		
		public int getChildCount() { return 0; }
		public int getAnnoCount() { return 0; }
		public String[] getOccursInh() { return occurs_inh; }
		public String[] getChildNames() { return childNames; }
		public String[] getChildTypes() { return childTypes; }
		
		public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
		
	}
	public RTTIManager.Prodleton<PaspectRHSElemNil> getProdleton() { return prodleton; }
	
	public static final NodeFactory<NAspectRHS> factory = new Factory();
	public static final class Factory extends NodeFactory<NAspectRHS> {
		public final NAspectRHS invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// The origin comes from the caller's context, and the node is always marked as not
			// unique.
			return new PaspectRHSElemNil(originCtx.makeNewConstructionOrigin(true), false);
		}
		
		/**
		 * The type is a function of zero parameters that returns AspectRHS, which matches the
		 * "(AspectRHS ::= )" string given by getTypeUnparse.
		 */
		public final AppTypeRep getType() {
			return new AppTypeRep(new FunctionTypeRep(0, new String[] {
				
			}), new BaseTypeRep("silver:compiler:definition:core:AspectRHS"));
		}
		public final String toString() {
			return "silver:compiler:definition:core:aspectRHSElemNil";
		}
	}
}
