/*
 * Defines the attribute-grammar production for a declaration of the form propagate, an attribute
 * name list, on, a nonterminal name list and a semicolon, holding those five children. Its only
 * equation of its own is the unparse text; any other attribute is left to the forward, a
 * PpropagateOnNTListDcl built over this node's decorated attrs and nts children plus a
 * PprodNameListNil node. Static per-production tables hold the equations, which
 * initProductionAttributeDefinitions fills and the runtime reads through the accessors. Nodes are
 * built by Factory.invoke, by Prodleton.reify from an AST, by constructDirect or by the
 * constructors, and are copied with new origin info by duplicate and updateOriginInfo.
 */
package silver.compiler.extension.autoattr;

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
import silver.compiler.definition.core.NNameList;
import silver.compiler.definition.core.TOn_kwd;
import silver.compiler.definition.core.TSemi_t;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

// Production
public final class PpropagateOnNTListDcl_c extends NAGDcl {

	// Factory for making this node type
	public static final NodeFactory<NAGDcl> factory = new Factory();

	// i_<x> are the indicies for children
	public static final int i__G_4 = 0;
	/**
	 * Each index is the child's position in the production signature, so getChild, getChildLazy
	 * and the per-child tables all use these values to find the same child.
	 */
	public static final int i_attrs = 1;
	public static final int i__G_2 = 2;
	public static final int i_nts = 3;
	public static final int i__G_0 = 4;

	// Children names and types
	public static final String[] childNames = { "_G_4", "attrs",  "_G_2",
			"nts",  "_G_0"};
	/**
	 * A null entry marks a terminal child (the two keywords and the semicolon), and only the two
	 * nonterminal children carry a type name.
	 */
	public static final String[] childTypes = { null,
			"silver:compiler:extension:autoattr:AttrNameList",  null,
			"silver:compiler:definition:core:NameList",  null};

	// Child (local) attributes
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_autoattr_propagateOnNTListDcl_c;
	/**
	 * Each local-attribute table is sized by the local count from Init, so all of them line up
	 * index for index with occurs_local.
	 */
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[NAGDcl.num_syn_attrs];
	/**
	 * There is one slot per child, but only the decorable children (attrs and nts) get an
	 * inherited-attribute array; the terminal slots stay null.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[5][];
	static {
		childInheritedAttributes[i_attrs] = new Lazy[NAttrNameList.num_inh_attrs];
		childInheritedAttributes[i_nts] = new Lazy[NNameList.num_inh_attrs];
	}
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NAGDcl.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	/**
	 * Every child has the entry -1, one per child.
	 */
	public static final int[] childInhContextTypeVars = new int[] {-1,-1,-1,-1,-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	// Prodleton for reified access
	public static final RTTIManager.Prodleton<PpropagateOnNTListDcl_c> prodleton = new Prodleton();
	/**
	 * Gives reflective access to this production by name: child count, names and types, plus
	 * rebuilding a node from an AST or a plain child array.
	 */
	public static final class Prodleton extends RTTIManager.Prodleton<PpropagateOnNTListDcl_c> {
		public Prodleton() {}
		public String getName() { return "silver:compiler:extension:autoattr:propagateOnNTListDcl_c"; }
		public int getChildCount() { return 5; }
		public String[] getOccursInh() { return PpropagateOnNTListDcl_c.occurs_inh; }
		public String[] getChildNames() { return PpropagateOnNTListDcl_c.childNames; }
		public String[] getChildTypes() { return PpropagateOnNTListDcl_c.childTypes; }
		public Lazy[][] getChildInheritedAttributes() { return PpropagateOnNTListDcl_c.childInheritedAttributes; }
		public int getAnnoCount() { return 0; }
		public String getTypeUnparse() { return "(silver:compiler:definition:core:AGDcl ::= silver:compiler:extension:autoattr:Propagate_kwd silver:compiler:extension:autoattr:AttrNameList silver:compiler:definition:core:On_kwd silver:compiler:definition:core:NameList silver:compiler:definition:core:Semi_t)"; }
		public RTTIManager.Nonterminalton<NAGDcl> getNonterminalton() { return NAGDcl.nonterminalton; }
		/**
		 * Checks run in this order: result type, child count, annotations. Then each child is
		 * reified in signature order, and any failure is wrapped with the child's name and index
		 * so the error shows which position broke.
		 */
		public PpropagateOnNTListDcl_c reify(NAST origAST, ConsCell rules, TypeRep resultType, NAST[] childASTs, String[] annotationNames, NAST[] annotationASTs) {
			assert (annotationNames.length == annotationASTs.length);
			TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:AGDcl");
			// A caller asking for a type that cannot unify with AGDcl is rejected before any child
			// is reified.
			if(!TypeRep.unify(resultType, givenType))
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:autoattr:propagateOnNTListDcl_c AST.");
			
			if(childASTs.length!=5) {
				throw new SilverError("Production silver:compiler:extension:autoattr:propagateOnNTListDcl_c expected 5 child(ren), but got " + childASTs.length + ".");
			}
			{ // Verify annotations (no allowed annotations on this production.)
				// The expected annotation list is empty, so an AST with any annotation fails; an
				// empty annotation array passes.
				String[] expectedAnnotationNames = new String[] {};
				if (!Arrays.equals(annotationNames, expectedAnnotationNames))
					throw new SilverError("Production silver:compiler:extension:autoattr:propagateOnNTListDcl_c expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			Object c_propagate = null;
			try { c_propagate=Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:autoattr:Propagate_kwd"), childASTs[0]); } catch(SilverException e) { throw new ChildReifyTraceException("silver:compiler:extension:autoattr:propagateOnNTListDcl_c", "_G_4", 5, 0, e); }
			Object c_attrs = null;
			try { c_attrs=Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:autoattr:AttrNameList"), childASTs[1]); } catch(SilverException e) { throw new ChildReifyTraceException("silver:compiler:extension:autoattr:propagateOnNTListDcl_c", "attrs", 5, 1, e); }
			Object c_on = null;
			try { c_on=Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:On_kwd"), childASTs[2]); } catch(SilverException e) { throw new ChildReifyTraceException("silver:compiler:extension:autoattr:propagateOnNTListDcl_c", "_G_2", 5, 2, e); }
			Object c_nts = null;
			try { c_nts=Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:NameList"), childASTs[3]); } catch(SilverException e) { throw new ChildReifyTraceException("silver:compiler:extension:autoattr:propagateOnNTListDcl_c", "nts", 5, 3, e); }
			Object c_semi = null;
			try { c_semi=Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Semi_t"), childASTs[4]); } catch(SilverException e) { throw new ChildReifyTraceException("silver:compiler:extension:autoattr:propagateOnNTListDcl_c", "_G_0", 5, 4, e); }
			// The node is tagged as coming from reification, with the source AST and rules kept in
			// its origin info.
			return new PpropagateOnNTListDcl_c(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_propagate, c_attrs, c_on, c_nts, c_semi);
		}
		/**
		 * Children must arrive in signature order (keyword, attrs, keyword, nts, semicolon). The
		 * annotations are ignored, since the production has none.
		 */
		public PpropagateOnNTListDcl_c constructDirect(Object[] children, Object[] annotations) {
			int counter = 0;
			Object c_propagate = children[counter]; ++counter;
			Object c_attrs  = children[counter]; ++counter;
			Object c_on  = children[counter]; ++counter;
			Object c_nts  = children[counter]; ++counter;
			Object c_semi  = children[counter]; ++counter;
			counter = 0;
			return new PpropagateOnNTListDcl_c(c_propagate, c_attrs, c_on, c_nts, c_semi);
		}
	}
	public RTTIManager.Prodleton<PpropagateOnNTListDcl_c> getProdleton() { return prodleton; }

	// Factory
	public static final class Factory extends NodeFactory<NAGDcl> {
		public Factory() {}
		/**
		 * The nested type applications read as a 5-argument function type from the five child
		 * types to AGDcl. The innermost AppTypeRep supplies the first argument, Propagate_kwd, and
		 * the outermost supplies the result.
		 */
		public final AppTypeRep getType() {
			return
				new AppTypeRep(
					new AppTypeRep(
						new AppTypeRep(
							new AppTypeRep(
								new AppTypeRep(
									new AppTypeRep(
										new FunctionTypeRep(
												5,
												new String[] {}
											),
										new BaseTypeRep("silver:compiler:extension:autoattr:Propagate_kwd")
									),
									new BaseTypeRep("silver:compiler:extension:autoattr:AttrNameList")
								),
								new BaseTypeRep("silver:compiler:definition:core:On_kwd")
							),
							new BaseTypeRep("silver:compiler:definition:core:NameList")
						),
						new BaseTypeRep("silver:compiler:definition:core:Semi_t")
					),
					new BaseTypeRep("silver:compiler:definition:core:AGDcl")
				);
		}
		/**
		 * The new node gets a fresh construction origin from the caller's context and is built
		 * with isUnique false.
		 */
		public final NAGDcl invoke(OriginContext originCtx, Object[] children, Object[] annotations) {
			return new PpropagateOnNTListDcl_c(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3], children[4]);
		}
		public final String toString() { return "silver:compiler:extension:autoattr:propagateOnNTListDcl_c"; }
	}

	// Constructor
	public PpropagateOnNTListDcl_c(final Object c_propagate, final Object c_attrs, final Object c_on, final Object c_nts, final Object c_semi) {
		// The constructors chain down to the full one, with origin defaulting to null and isUnique
		// to false.
		this(null, c_propagate, c_attrs, c_on, c_nts, c_semi);
	}
	public PpropagateOnNTListDcl_c(final boolean isUnique, final Object c_propagate, final Object c_attrs, final Object c_on, final Object c_nts, final Object c_semi) {
		this(null, isUnique, c_propagate, c_attrs, c_on, c_nts, c_semi);
	}
	public PpropagateOnNTListDcl_c(final NOriginInfo origin, final Object c_propagate, final Object c_attrs, final Object c_on, final Object c_nts, final Object c_semi) {
		this(origin, false, c_propagate, c_attrs, c_on, c_nts, c_semi);
	}
	public PpropagateOnNTListDcl_c(final NOriginInfo origin, final boolean isUnique, final Object c_propagate, final Object c_attrs, final Object c_on, final Object c_nts, final Object c_semi) {
		// Children are stored exactly as given and may still be unevaluated. The getters below
		// force them when first read.
		super(origin, isUnique);
		this.child_propagate = c_propagate;
		this.child_attrs = c_attrs;
		this.child_on = c_on;
		this.child_nts = c_nts;
		this.child_semi = c_semi;
	}

	// Children
	private Object child_propagate;
	public final TPropagate_kwd getChild__G_4() {
		// The demanded value is written back into the field, so later reads and copies see the
		// evaluated child rather than the original lazy object.
		TPropagate_kwd undecChild = (TPropagate_kwd) Util.demand(child_propagate);
		child_propagate = undecChild;
		return undecChild;
	}
	private Object child_attrs;
	public final NAttrNameList getChild_attrs() {
		NAttrNameList undecChild = (NAttrNameList) Util.demand(child_attrs);
		child_attrs = undecChild;
		return undecChild;
	}
	private Object child_on;
	public final TOn_kwd getChild__G_2() {
		TOn_kwd undecChild = (TOn_kwd) Util.demand(child_on);
		child_on = undecChild;
		return undecChild;
	}
	private Object child_nts;
	public final NNameList getChild_nts() {
		NNameList undecChild = (NNameList) Util.demand(child_nts);
		child_nts = undecChild;
		return undecChild;
	}
	private Object child_semi;
	public final TSemi_t getChild__G_0() {
		TSemi_t undecChild = (TSemi_t) Util.demand(child_semi);
		child_semi = undecChild;
		return undecChild;
	}

	// Annotations
	public final PpropagateOnNTListDcl_c updateAnnos(final Object[] annotations) {
		// Calling this on a node marked unique is a precondition violation.
		assert !isUnique;
		// A null array means no change, so the same node is returned rather than a copy.
		if(annotations == null)
			return this;
		// Any non-null array must be empty; the result is a fresh copy with the same origin and
		// children.
		assert(annotations.length == 0);
		return new PpropagateOnNTListDcl_c(origin, this.child_propagate, this.child_attrs, this.child_on, this.child_nts, this.child_semi);
	}

	// Accessors for children
	public String getNameOfChild(int index) {
		switch (index) {
		case 0: return "_G_4";
		case 1: return "attrs";
		case 2: return "_G_2";
		case 3: return "nts";
		case 4: return "_G_0";
		default: return null;
		}
	}
	/**
	 * Only attrs (1) and nts (3) are nonterminals that get decorated; the keyword and semicolon
	 * children, and any out-of-range index, return false.
	 */
	public boolean isChildDecorable(int index) {
		switch (index) {
		case 0: return false;
		case 1: return true;
		case 2: return false;
		case 3: return true;
		case 4: return false;
		default: return false;
		}
	}
	/**
	 * Unlike getChildLazy below, this forces the child through its getter; both return null for an
	 * index outside 0..4.
	 */
	public Object getChild(int index) {
		switch(index) {
		case i__G_4: return this.getChild__G_4();
		case i_attrs: return this.getChild_attrs();
		case i__G_2: return this.getChild__G_2();
		case i_nts: return this.getChild_nts();
		case i__G_0: return this.getChild__G_0();
		default: return null;
		}
	}
	public Object getChildLazy(int index) {
		switch(index) {
		case i__G_4: return this.child_propagate;
		case i_attrs: return this.child_attrs;
		case i__G_2: return this.child_on;
		case i_nts: return this.child_nts;
		case i__G_0: return this.child_semi;
		default: return null;
		}
	}
	/**
	 * The decorated attrs and nts children live inside the forward. Their decoration sites point
	 * at the forward's children 0 and 1, which is where evalForward places them.
	 */
	public Lazy getChildDecSite(int index) {
		switch(index) {
		case i_attrs: return (Lazy) new Lazy() {
			public final Object eval(final DecoratedNode context) {
				// Child 0 of the forward is the attrs wrapper built in evalForward.
				return context.forward().childDecorated(0);
			}
		};
		case i_nts: return (Lazy) new Lazy() {
			public final Object eval(final DecoratedNode context) {
				return context.forward().childDecorated(1);
			}
		};
		default: return null;
		}
	}
	public final int getNumberOfChildren() { return 5; }

	// Accessors for synthesizedAttributes
	public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }

	// Accessors for local inh attrs
	public Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }

	// Accessors for child inh attrs
	public Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }

	// Accessors for forward production
	public Node evalUndecorate(final DecoratedNode context) { return new PpropagateOnNTListDcl_c(this.origin, this.child_propagate, context.childUndecoratedLazy(1), this.child_on, context.childUndecoratedLazy(3), this.child_semi) ;}
	/**
	 * Always true, so any attribute without an equation here is looked up on the forward from
	 * evalForward.
	 */
	public boolean hasForward() { return true; }
	/**
	 * Builds the forward lazily. The attrs and nts children are not passed raw but wrapped as
	 * decoration sites over this node's decorated children 1 and 3, so the forward reuses those
	 * decorations instead of decorating fresh copies. The result is duplicated for forwarding with
	 * this node as parent and a source-location label.
	 */
	public Node evalForward(final DecoratedNode context) {
		return (Node) (Node)((NAGDcl) (new PpropagateOnNTListDcl(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, new Thunk(new Thunk.Evaluable() {
			public final Object eval() {
				// The wrapper is built inside a Thunk, so context.childDecorated(1) is only
				// reached when the forward first demands its attrs child.
				return new NAttrNameList.DecorationSiteWrapper(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),context.childDecorated(1));
			}
		}), new Thunk(new Thunk.Evaluable() {
			public final Object eval() {
				// Same pattern for nts: the forward's second child points at this node's decorated
				// child 3.
				return new NNameList.DecorationSiteWrapper(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),context.childDecorated(3));
			}
		}), new PprodNameListNil(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false))).duplicateForForwarding(context.getNode(), "Propagate.sv:19:4"));
	}
	/**
	 * All of these accessors return the shared static tables, so every instance of this production
	 * uses the same equations.
	 */
	public Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
	public boolean getLocalIsForward(int key) { return localIsForward[key]; }
	// Accessors for locals
	public boolean isLocalDecorable(int key) { return localDecorable[key]; }	public Lazy getLocal(int key) { return localAttributes[key]; }
	public Lazy getLocalDecSite(int key) { return localDecSites[key]; }
	public final int getNumberOfLocalAttrs() { return num_local_attrs; }
	public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }
	// Translation and access

	public String getName() { return "silver:compiler:extension:autoattr:propagateOnNTListDcl_c"; }

	/**
	 * With a redex parent, the copy records both this node and the parent in its origin; otherwise
	 * only this node is the origin. Either way it is marked SET_AT_NEW_OIT.
	 */
	public NAGDcl duplicate(Node redexOriginParent, ConsCell allOrigins) {
		final NOriginInfo oi;
		if (redexOriginParent != null) {
			oi = new PoriginAndRedexOriginInfo(this, redexOriginParent, allOrigins, true, allOrigins, OriginsUtil.SET_AT_NEW_OIT);
		} else {
			oi = new PoriginOriginInfo(this, true, allOrigins, OriginsUtil.SET_AT_NEW_OIT);
		}
		// The nonterminal children are duplicated deeply with no redex parent, while the terminal
		// children are passed along unchanged.
		return new PpropagateOnNTListDcl_c(oi, this.isUnique, this.child_propagate, this.getChild_attrs().duplicate(null, allOrigins), this.child_on, this.getChild_nts().duplicate(null, allOrigins), this.child_semi);
	}

	/**
	 * The copy takes only the new origin info. Children are passed as their current field values,
	 * so any that were never forced stay unevaluated.
	 */
	public NAGDcl updateOriginInfo(NOriginInfo oi) {
		return new PpropagateOnNTListDcl_c(oi, this.isUnique, this.child_propagate, this.child_attrs, this.child_on, this.child_nts, this.child_semi);
	}

	@Override
	public final TypeRep getType() { return new BaseTypeRep("silver:compiler:definition:core:AGDcl"); }
	static final void initProductionAttributeDefinitions() { 
		// Unparse concatenates "propagate ", the attrs unparse, " on ", the nts unparse and ";".
		// For example, attrs unparsing to "a, b" and nts to "X" gives "propagate a, b on X;".
		synthesizedAttributes[ silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_AGDcl ] = (Lazy) new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext origin = context.originCtx;
				// The children's unparse values come from their decorated forms at indices 1 and
				// 3, so it relies on those children having been decorated through this node.
				return (StringCatter) new StringCatter(new StringCatter("propagate "), new StringCatter( (StringCatter) context.childDecorated(1).synthesized(silver.compiler.extension.autoattr.Init.silver_langutil_unparse__ON__silver_compiler_extension_autoattr_AttrNameList), new StringCatter(new StringCatter(" on "), new StringCatter( (StringCatter) context.childDecorated(3).synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_NameList), new StringCatter(";")))));
			}

			// Reports the span in the grammar source where this unparse equation is defined, for
			// use in error traces.
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/Propagate.sv"), Integer.valueOf(16), Integer.valueOf(2), Integer.valueOf(16), Integer.valueOf(65), Integer.valueOf(510), Integer.valueOf(573));
			}
		};
	}

}
