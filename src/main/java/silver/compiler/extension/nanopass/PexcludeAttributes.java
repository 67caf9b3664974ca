/*
 * Represents one tree node for a transform statement made of four children: an exclude token, an
 * attributes token, a list of attribute names (ns), and a semicolon. Children are stored as given,
 * possibly unevaluated, and each getter forces its child on first access and caches the result in
 * the field. Attribute equations live in static tables shared by every instance and indexed by
 * keys from Init. initProductionAttributeDefinitions fills in the unparse string and adds this
 * production's piece to the excludedAttributes collection. Prodleton rebuilds nodes from reflected
 * ASTs or child arrays, and Factory builds them from child arrays.
 */
package silver.compiler.extension.nanopass;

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

import silver.compiler.definition.core.TSemi_t;
import silver.core.Isilver_core_Ord_String;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.util.treeset.PfromList;

public final class PexcludeAttributes extends NTransformStmt {
	
	/**
	 * Child positions, in the same order as childNames, the constructor parameters and the AST
	 * children: exclude is 0, attributes is 1, ns is 2 and semi is 3.
	 */
	public static final int i__G_3 = 0;
	public static final int i__G_2 = 1;
	public static final int i_ns = 2;
	public static final int i__G_0 = 3;
	
	public static final String[] childNames = {"_G_3", "_G_2", "ns", "_G_0"};
	public static final String[] childTypes = {null, null, "silver:compiler:extension:nanopass:AttrNames", null};
	/**
	 * Init supplies the count of local attributes, and every per-local array below is sized by it.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_nanopass_excludeAttributes; 
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Slots are indexed by the synthesized-attribute keys of TransformStmt; a slot with no
	 * equation stays null.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NTransformStmt.num_syn_attrs];
	/**
	 * Only the ns slot gets an inner array, in the static block below, because ns is the only
	 * decorable child; the other three slots stay null.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[4][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NTransformStmt.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	/**
	 * Every child has -1 here.
	 */
	public static final int[] childInhContextTypeVars = new int[] {-1, -1, -1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	
	

	static {
		// Sized to the number of inherited attributes on AttrNames, so inherited equations for ns
		// can be stored by attribute key.
		childInheritedAttributes[i_ns] = new Lazy[NAttrNames.num_inh_attrs];
	
	}
	
	/**
	 * Each child field holds either a finished value or something Util.demand can force; the
	 * matching getter overwrites it with the forced value.
	 */
	private Object child_exclude;
	private Object child_attributes;
	private Object child_ns;
	private Object child_semi;
	

	/**
	 * Stores the four children without forcing any of them, so evaluation of a child is deferred
	 * until its getter is called.
	 */
	public PexcludeAttributes(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_exclude, final Object c_attributes, final Object c_ns, final Object c_semi) {
		super(isUniqueInvocation);
		this.child_exclude = c_exclude;
		this.child_attributes = c_attributes;
		this.child_ns = c_ns;
		this.child_semi = c_semi;
		
	}
  /**
   * Convenience constructors that fill in a false uniqueness flag, a null origin, or both.
   */
  public PexcludeAttributes(final NOriginInfo origin, final Object c_exclude, final Object c_attributes, final Object c_ns, final Object c_semi) {
  	this(origin, false, c_exclude, c_attributes, c_ns, c_semi);
	}
	
	public PexcludeAttributes(final boolean isUniqueInvocation, final Object c_exclude, final Object c_attributes, final Object c_ns, final Object c_semi) {
	  this(null, isUniqueInvocation, c_exclude, c_attributes, c_ns, c_semi);
	}
	
	public PexcludeAttributes(final Object c_exclude, final Object c_attributes, final Object c_ns, final Object c_semi) {
  	this(null, c_exclude, c_attributes, c_ns, c_semi);
  }
	
	public final TExclude_t getChild__G_3() {
		// If the forced value is not of the expected token type, the cast throws
		// ClassCastException. Writing the result back means later calls skip evaluation.
		final TExclude_t result = (TExclude_t) Util.demand(child_exclude);
		child_exclude = result;
		return result;
	}
	public final TAttributes_t getChild__G_2() {
		final TAttributes_t result = (TAttributes_t) Util.demand(child_attributes);
		child_attributes = result;
		return result;
	}
	public final NAttrNames getChild_ns() {
		final NAttrNames result = (NAttrNames) Util.demand(child_ns);
		child_ns = result;
		return result;
	}
	public final TSemi_t getChild__G_0() {
		final TSemi_t result = (TSemi_t) Util.demand(child_semi);
		child_semi = result;
		return result;
	}
	
	
	
	@Override
	public final PexcludeAttributes updateAnnos(final Object[] annos) {
		// Checked only when assertions are enabled. A null annotation array returns this same
		// node; otherwise annos must be empty, because the production has no annotations, and a
		// new non-unique copy with the same children is returned.
		assert(!this.isUnique);
		if (annos == null) {
			return this;
		} else {
			assert(annos.length == 0);
			return new PexcludeAttributes(this.child_exclude, this.child_attributes, this.child_ns, this.child_semi);
		}
	}
	
	@Override
	public String getNameOfChild(final int index) {
		switch (index) {
			case i__G_3:
				return "_G_3";
			case i__G_2:
				return "_G_2";
			case i_ns:
				return "ns";
			case i__G_0:
				return "_G_0";
			default:
				return null;
		}
	}
	
	/**
	 * ns is the only child that can carry attributes; the three tokens are never decorated.
	 */
	@Override
	public boolean isChildDecorable(final int index) {
		switch (index) {
			case i__G_3:
				return false;
			case i__G_2:
				return false;
			case i_ns:
				return true;
			case i__G_0:
				return false;
			default:
				return false;
		}
	}
	
	@Override
	public Object getChild(final int index) {
		switch (index) {
			case i__G_3:
				return this.getChild__G_3();
			case i__G_2:
				return this.getChild__G_2();
			case i_ns:
				return this.getChild_ns();
			case i__G_0:
				return this.getChild__G_0();
			default:
				return null;
		}
	}
	
	/**
	 * Unlike getChild, this returns the raw field, which may still be an unforced value if the
	 * getter has not run yet.
	 */
	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
			case i__G_3:
				return this.child_exclude;
			case i__G_2:
				return this.child_attributes;
			case i_ns:
				return this.child_ns;
			case i__G_0:
				return this.child_semi;
			default:
				return null;
		}
	}
	
	/**
	 * No child has a decoration site, so every index yields null.
	 */
	@Override
	public Lazy getChildDecSite(final int index) {
		switch (index) {
			default:
				return null;
		}
	}
	
	
	
	@Override
	public final int getNumberOfChildren() {
		return 4;
	}
	
	
	
	/**
	 * Returns null for any key with no equation, including every key before
	 * initProductionAttributeDefinitions has run.
	 */
	@Override
	public Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}
	
	@Override
	public Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}
	
	@Override
	public Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}
	
	/**
	 * Builds a copy in which ns is replaced by the undecorated form that the context holds for it.
	 * The three token children are reused unchanged.
	 */
	@Override
	public Node evalUndecorate(DecoratedNode context) {
		return new PexcludeAttributes(this.child_exclude, this.child_attributes, context.childUndecoratedLazy(i_ns), this.child_semi);
	}
	/**
	 * hasForward is false, so evalForward is not expected to be reached; it throws if it is.
	 */
	@Override public boolean hasForward() { return false; }
	@Override public Node evalForward(DecoratedNode context) {
		throw new SilverInternalError("Production silver:compiler:extension:nanopass:excludeAttributes erroneously claimed to forward");
	}
	@Override public Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
	@Override 
	public boolean getLocalIsForward(int key) {
		return localIsForward[key];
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
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	
	@Override
	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}
	
	@Override
	public String getName() {
		return "silver:compiler:extension:nanopass:excludeAttributes";
	}
	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:extension:nanopass:TransformStmt");
	}
	
	
	
	/**
	 * Fills the static equation tables. It must run before unparse or excludedAttributes is
	 * demanded on any node, or getSynthesized returns null for those keys.
	 */
	static void initProductionAttributeDefinitions() {
		
		// unparse joins the text "exclude attributes " with ns's unparse and a semicolon. For
		// example, if ns unparses to "a, b" the result is "exclude attributes a, b;". The inner
		// append is wrapped in a Thunk, so ns's unparse is only computed when the outer append
		// needs it.
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_extension_nanopass_TransformStmt] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{new StringCatter("exclude attributes "), new Thunk(new Thunk.Evaluable<Object>() {
					@Override
					public final Object eval() {
						return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(i_ns, Init.silver_langutil_unparse__ON__silver_compiler_extension_nanopass_AttrNames), new StringCatter(";")}, null);
					}
				})}, null);
			}
			// Points at the grammar source span where this equation is written.
			@Override
			public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/extension/nanopass/Include.sv"), Integer.valueOf(100), Integer.valueOf(2), Integer.valueOf(100), Integer.valueOf(59), Integer.valueOf(3571), Integer.valueOf(3628)); }
		};
		
		
		// The collection is created only if the slot is empty, so an existing collection and any
		// pieces already added to it are kept.
		if (PexcludeAttributes.synthesizedAttributes[Init.silver_compiler_extension_nanopass_excludedAttributes__ON__silver_compiler_extension_nanopass_TransformStmt] == null) {
			PexcludeAttributes.synthesizedAttributes[Init.silver_compiler_extension_nanopass_excludedAttributes__ON__silver_compiler_extension_nanopass_TransformStmt] = new CAexcludedAttributes(Init.silver_compiler_extension_nanopass_excludedAttributes__ON__silver_compiler_extension_nanopass_TransformStmt);
		}
		
		
		((CollectionAttribute)PexcludeAttributes.synthesizedAttributes[Init.silver_compiler_extension_nanopass_excludedAttributes__ON__silver_compiler_extension_nanopass_TransformStmt]).addPiece(new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return PfromList.invoke(new OriginContext(context.getNode(), null), new Isilver_core_Ord_String(), context.childDecoratedSynthesizedLazy(i_ns, Init.silver_compiler_definition_core_names__ON__silver_compiler_extension_nanopass_AttrNames));
			}
			@Override
			public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/extension/nanopass/Include.sv"), Integer.valueOf(101), Integer.valueOf(2), Integer.valueOf(101), Integer.valueOf(50), Integer.valueOf(3631), Integer.valueOf(3679)); }
		});
	}
	/**
	 * Runtime type information used by reflection to rebuild or directly construct this
	 * production.
	 */
	public static final class Prodleton extends RTTIManager.Prodleton<PexcludeAttributes> {
		
		@Override
		public PexcludeAttributes reify(final NAST o, final ConsCell rflctCtx, final TypeRep ty, final NAST[] astChildren, final String[] astAnnoNames, final NAST[] astAnnoVals) {
			assert(astAnnoNames.length == astAnnoVals.length);
			// The requested type must unify with TransformStmt. If it does not, a SilverError
			// names both types.
			final TypeRep given = new BaseTypeRep("silver:compiler:extension:nanopass:TransformStmt");
			if (!TypeRep.unify(ty, given)) {
				throw new SilverError("reify is constructing " + ty.toString() + ", but found " + given.toString() + " production silver:compiler:extension:nanopass:excludeAttributes AST." );
			}
			// The AST must have exactly four children and an empty annotation list; anything else
			// is rejected before any child is reified.
			if (astChildren.length != 4) {
				throw new SilverError("Production silver:compiler:extension:nanopass:excludeAttributes expected 4 child(ren), but got " + astChildren.length + "." );
			}
			final String[] expectedAnnoNames = new String[] {};
			if (!Arrays.equals(astAnnoNames, expectedAnnoNames)) {
				throw new SilverError("Production silver:compiler:extension:nanopass:excludeAttributes expected " + Util.namesToString(expectedAnnoNames, "no") + " annotation(s), but got " + Util.namesToString(astAnnoNames, "none") + "." );
			}
			
			// Children are reified in order against their expected types. A failure is wrapped in
			// ChildReifyTraceException with the child name, the child count 4 and the child index,
			// so the error shows which child failed.
			Object c_exclude = null;
			try {
				c_exclude = Reflection.reify(rflctCtx, new BaseTypeRep("silver:compiler:extension:nanopass:Exclude_t"), astChildren[0]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:nanopass:excludeAttributes", "_G_3", 4, 0, e);
			}
			Object c_attributes = null;
			try {
				c_attributes = Reflection.reify(rflctCtx, new BaseTypeRep("silver:compiler:extension:nanopass:Attributes_t"), astChildren[1]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:nanopass:excludeAttributes", "_G_2", 4, 1, e);
			}
			Object c_ns = null;
			try {
				c_ns = Reflection.reify(rflctCtx, new BaseTypeRep("silver:compiler:extension:nanopass:AttrNames"), astChildren[2]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:nanopass:excludeAttributes", "ns", 4, 2, e);
			}
			Object c_semi = null;
			try {
				c_semi = Reflection.reify(rflctCtx, new BaseTypeRep("silver:compiler:definition:core:Semi_t"), astChildren[3]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:nanopass:excludeAttributes", "_G_0", 4, 3, e);
			}
			
			// The node is built with a null origin and is marked not unique.
			final PexcludeAttributes result = new PexcludeAttributes(c_exclude, c_attributes, c_ns, c_semi);
			
			
			return result;
		}
		
		@Override
		public PexcludeAttributes constructDirect(final Object[] children, final Object[] annoVals) {
			// Reads children 0 to 3 in constructor order. annoVals is not read, since this
			// production has no annotations.
			int counter = 0;
			final Object c_exclude = children[counter];
			counter = counter + 1;
			final Object c_attributes = children[counter];
			counter = counter + 1;
			final Object c_ns = children[counter];
			counter = counter + 1;
			final Object c_semi = children[counter];
			counter = counter + 1;
			counter = 0;
			
			final PexcludeAttributes result = new PexcludeAttributes(c_exclude, c_attributes, c_ns, c_semi);
			return result;
		}
		
		@Override
		public String getName() {
			return "silver:compiler:extension:nanopass:excludeAttributes";
		}
		@Override
		public RTTIManager.Nonterminalton<NTransformStmt> getNonterminalton() {
			return NTransformStmt.nonterminalton;
		}
		@Override
		public String getTypeUnparse() {
			// The full production signature as text: four child types, then the result type
			// TransformStmt.
			return "(silver:compiler:extension:nanopass:TransformStmt ::= silver:compiler:extension:nanopass:Exclude_t silver:compiler:extension:nanopass:Attributes_t silver:compiler:extension:nanopass:AttrNames silver:compiler:definition:core:Semi_t)";
		}
		
		@Override
		public int getChildCount() {
			return 4;
		}
		@Override
		public int getAnnoCount() {
			return 0;
		}
		@Override
		public String[] getOccursInh() {
			return occurs_inh;
		}
		@Override
		public String[] getChildNames() {
			return childNames;
		}
		@Override
		public String[] getChildTypes() {
			return childTypes;
		}
		@Override
		public Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}
	}
	/**
	 * One shared Prodleton instance, which getProdleton returns for every node.
	 */
	public static final RTTIManager.Prodleton<PexcludeAttributes> prodleton = new Prodleton();
	@Override public RTTIManager.Prodleton<PexcludeAttributes> getProdleton() { return prodleton; }
	
	
	/**
	 * Shared factory that builds this production from a child array.
	 */
	public static final NodeFactory<NTransformStmt> factory = new Factory();	
	public static final class Factory extends NodeFactory<NTransformStmt> {

		public Factory() {}
		@Override
		public final NTransformStmt invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Builds a non-unique node from the first four array elements. An array with fewer
			// than four elements throws ArrayIndexOutOfBoundsException.
			return new PexcludeAttributes(false,children[0],children[1],children[2],children[3]);
		}
		@Override
		public final AppTypeRep getType() {
			// A curried function type: a four-argument function with no named parameters, applied
			// in turn to Exclude_t, Attributes_t, AttrNames and Semi_t, and finally to the result
			// type TransformStmt.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(4, new String[] {}), new BaseTypeRep("silver:compiler:extension:nanopass:Exclude_t")), new BaseTypeRep("silver:compiler:extension:nanopass:Attributes_t")), new BaseTypeRep("silver:compiler:extension:nanopass:AttrNames")), new BaseTypeRep("silver:compiler:definition:core:Semi_t")), new BaseTypeRep("silver:compiler:extension:nanopass:TransformStmt"));
		}
    @Override
		public final String toString() {
			return "silver:compiler:extension:nanopass:excludeAttributes";
		}
	}
}
