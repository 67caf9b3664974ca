/*
 * Defines a childless Type node for the list type constructor, which pretty-prints as "[]" and
 * forwards to a nonterminal type named silver:core:List. Attribute equations live in static arrays
 * shared by every instance. initProductionAttributeDefinitions fills the synthesized slots, so it
 * must run before getSynthesized can return a definition for them. Any attribute without an
 * equation here is answered by the forward tree that evalForward builds. The Prodleton rebuilds
 * nodes from reflected ASTs after checking their shape, and the Factory builds them directly from
 * argument arrays.
 */
package silver.compiler.extension.list;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.RTTIManager;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.SilverError;

import java.util.Arrays;

import silver.compiler.definition.type.NType;
import silver.compiler.definition.type.PerrorSubst;
import silver.compiler.definition.type.PnonterminalType;
import silver.compiler.definition.type.PstarKind;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.Pcons;

public final class PlistCtrType extends NType {
	/**
	 * The production has no children, so the child type names and the child inherited-attribute
	 * tables are all zero-length.
	 */
	public static final String[] childTypes = new String[0];
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_list_listCtrType;
	/**
	 * Holds the local attribute names, indexed by the same key as localAttributes.
	 */
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * These tables are static and shared by every instance. Slots stay null unless an initializer
	 * assigns them.
	 */
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NType.num_inh_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[NType.num_syn_attrs];
	public static final Lazy[][] childInheritedAttributes = new Lazy[0][];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final int[] childInhContextTypeVars = new int[0];
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * The origin argument is ignored, so this constructor builds the same node as the no-argument
	 * one.
	 */
	public PlistCtrType(final NOriginInfo origin) {
		super();
	}
	public PlistCtrType() {
		super();
	}
	@Override
	public Object getChild(final int index) {
		// With no children, every index falls to the default case and yields null.
		switch(index) {
		default: return null;
		}
	}
	@Override
	public Object getChildLazy(final int index) {
		switch(index) {
		default: return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		return 0;
	}

	@Override
	public Lazy getSynthesized(final int index) {
		// A slot that initProductionAttributeDefinitions did not assign returns null. An index
		// outside NType.num_syn_attrs throws ArrayIndexOutOfBoundsException.
		return synthesizedAttributes[index];
	}
	@Override
	public Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}
	@Override
	public Lazy[] getChildInheritedAttributes(final int key) {
		// The outer array has length 0, so any key throws ArrayIndexOutOfBoundsException.
		return childInheritedAttributes[key];
	}

	@Override
	public boolean hasForward() {
		// Returning true means attributes without an equation here are evaluated on the tree from
		// evalForward.
		return true;
	}
	@Override
	public Node evalForward(final DecoratedNode context) {
		// Builds a nonterminal type named "silver:core:List" with a lazily built one-element list
		// holding a star kind, plus false. Both thunks delay construction until the value is
		// demanded. The cons cell takes an origin context made from this node undecorated.
		return 
			new PnonterminalType(new StringCatter("silver:core:List"),
				new Thunk(new Thunk.Evaluable() {

				@Override
				public final Object eval() {
					return 
						Pcons.invoke(new OriginContext(context.undecorate(),null),new Thunk(new Thunk.Evaluable() {

						@Override
						public final Object eval() {
							return new PstarKind();
									
						  };
						}),ConsCell.nil
					);
				}
				}
				),Boolean.valueOf(false));
					
	}
	@Override
	public Lazy getForwardInheritedAttributes(final int index) {
		return forwardInheritedAttributes[index];
	}
	@Override
	public Lazy getLocal(final int key) {
		return localAttributes[key];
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
		return "silver:compiler:extension:list:listCtrType";
	}
	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:definition:type:Type");
	}

	static void initProductionAttributeDefinitions() {
		// substituted returns a fresh childless node, which has the same shape as this one.
		synthesizedAttributes[silver.compiler.definition.type.Init.silver_compiler_definition_type_substituted__ON__silver_compiler_definition_type_Type] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
		return new PlistCtrType();
			}
		};
		// flatRenamed also returns a fresh childless node of the same shape.
		synthesizedAttributes[silver.compiler.definition.type.Init.silver_compiler_definition_type_flatRenamed__ON__silver_compiler_definition_type_Type] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
		return new PlistCtrType();
			}
		};
		// The node has no children to hold type variables, so freeVariables is the empty list.
		synthesizedAttributes[silver.compiler.definition.type.Init.silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_type_Type] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
		return ConsCell.nil;
			}
		};
		// The pretty-printed form is the bracket pair "[]".
		synthesizedAttributes[silver.compiler.definition.type.Init.silver_compiler_definition_type_typepp__ON__silver_compiler_definition_type_Type] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
		return new StringCatter("[]");
			}
		};
		// isNonterminal and isDecorated both evaluate to false here, and the forward is not
		// consulted for them.
		synthesizedAttributes[silver.compiler.definition.type.Init.silver_compiler_definition_type_isNonterminal__ON__silver_compiler_definition_type_Type] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
		return false;
			}
		};
		synthesizedAttributes[silver.compiler.definition.type.Init.silver_compiler_definition_type_isDecorated__ON__silver_compiler_definition_type_Type] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
		return false;
			}
		};
		// Unification with a decorable instance always gives an error substitution carrying the
		// message "not dec".
		synthesizedAttributes[silver.compiler.definition.type.Init.silver_compiler_definition_type_unifyInstanceDecorable__ON__silver_compiler_definition_type_Type] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
		return (Object)PerrorSubst.invoke(new OriginContext(context.undecorate(),null),new StringCatter("not dec"));
			}
		};
		// defaultSpecialization yields this node undecorated, so the type is unchanged.
		synthesizedAttributes[silver.compiler.definition.type.Init.silver_compiler_definition_type_defaultSpecialization__ON__silver_compiler_definition_type_Type] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
		return (Object)(context.undecorate());
			}
		};
	}

	public static final RTTIManager.Prodleton<PlistCtrType> prodleton = new PlistCtrType.Prodleton();
	public static final class Prodleton extends RTTIManager.Prodleton<PlistCtrType> {
		@Override
		public PlistCtrType reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// This check runs only when JVM assertions are enabled.
			assert annotationNames.length == annotationASTs.length;
			// Check the result type, children, and annotations:
			final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:type:Type");
			// The requested result type must unify with Type; otherwise reify throws a SilverError
			// naming both types.
			if (!(TypeRep.unify (resultType, givenType))) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:list:listCtrType AST.");
			};
			// Any child AST makes the input malformed, because this production takes none.
			if(childASTs.length != 0) {
				throw new SilverError("Production silver:compiler:extension:list:listCtrType expected 0 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = new String[0];
			// The expected names form an empty array, so any annotation at all fails this
			// comparison and throws.
			if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:extension:list:listCtrType expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			return new PlistCtrType();
		}
		@Override
		public PlistCtrType constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			counter = 0;
			// The children and annotation arrays are ignored, since the node has nothing to fill
			// from them.
			return (PlistCtrType) new PlistCtrType();
		}
		@Override
		public String getName() {
			return "silver:compiler:extension:list:listCtrType";
		}
		@Override
		public RTTIManager.Nonterminalton<NType> getNonterminalton() {
			return NType.nonterminalton;
		}
		@Override
		public String getTypeUnparse() {
			// The signature lists no parameters after "::=", matching the zero child count.
			return "top::Type ::= ";
		}
		@Override
		public int getChildCount() {
			return 0;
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
		public String[] getChildTypes() {
			return childTypes;
		}
		@Override
		public Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}
	}
	@Override
	public RTTIManager.Prodleton<PlistCtrType> getProdleton() {
		return prodleton;
	}

	public static final NodeFactory<NType> factory = new Factory();
	public static final class Factory extends NodeFactory<NType> {
		@Override
		public final NType invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// The origin context and both arrays are ignored, so each call returns a new childless
			// node.
			return new PlistCtrType();
		}
		@Override
		public final AppTypeRep getType() {
			// Describes a function of zero parameters whose result type is Type.
			return new AppTypeRep(new FunctionTypeRep(0, new String[]{}), new BaseTypeRep("silver:compiler:definition:type:Type"));
		}
		@Override
		public final String toString() {
			return "silver:compiler:extension:list:listCtrType";
		}
	}

}
