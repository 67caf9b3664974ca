/*
 * Escapes a single character for use inside a regex character class: "-" and "]" become
 * pretty-print text with a leading backslash, and every other string is passed to silver.core's
 * escapeString and wrapped as text. It follows the same eagerly forced thunk pattern as
 * escapeRegexChar. Its Factory exposes the function through the NodeFactory interface, taking the
 * argument from children[0].
 */
package silver.regex;

public final class PescapeRegexClassChar {
public static final common.NodeFactory<silver.langutil.pp.NDocument> factory = new Factory();
/**
 * The argument is demanded lazily through matchExpr. Failures anywhere inside, including a
 * non-string argument, surface as a TraceException naming escapeRegexClassChar.
 */
public static silver.langutil.pp.NDocument invoke(final common.OriginContext originCtx, final Object c_char) {
  common.DecoratedNode context = common.TopNode.singleton;
  try {
    return ((common.Thunk<silver.langutil.pp.NDocument>)new common.Thunk(new common.Thunk.Evaluable<silver.langutil.pp.NDocument>() {
      
      public final silver.langutil.pp.NDocument eval() {
        common.Thunk<common.StringCatter> matchExpr = new common.Thunk(new common.Thunk.Evaluable<common.StringCatter>() {
          public final common.StringCatter eval() {
            return (common.StringCatter)(common.Util.demand(c_char));
          }
        });
        return ((common.Thunk<silver.langutil.pp.NDocument>)new common.Thunk(new common.Thunk.Evaluable<silver.langutil.pp.NDocument>() {
          public final silver.langutil.pp.NDocument eval() {
            common.Thunk<silver.langutil.pp.NDocument> matchFail = new common.Thunk(new common.Thunk.Evaluable<silver.langutil.pp.NDocument>() {
              public final silver.langutil.pp.NDocument eval() {
                return ((common.Thunk<silver.langutil.pp.NDocument>)new common.Thunk(new common.Thunk.Evaluable<silver.langutil.pp.NDocument>() {
                  public final silver.langutil.pp.NDocument eval() {
                    new common.Thunk(new common.Thunk.Evaluable<silver.langutil.pp.NDocument>() {
                      public final silver.langutil.pp.NDocument eval() {
                        return ((silver.langutil.pp.NDocument)(common.Util.<silver.langutil.pp.NDocument>uncheckedCast(silver.core.Perror.invoke(originCtx, new common.StringCatter("Error: pattern match failed at silver:regex:AbstractSyntax.sv:145:2\n")))));
                      }
                    });
                    // Reached for any string other than the two literals. Characters such as ( or
                    // * that escapeRegexChar escapes therefore get only escapeString's treatment
                    // here, and that call runs when the Ptext's content is demanded.
                    return new silver.langutil.pp.Ptext(false, (new common.Thunk(new common.Thunk.Evaluable<Object>() {
                      
                      public final Object eval() {
                        return silver.core.PescapeString.invoke(originCtx, c_char);
                      }
                    })));
                  }
                })).eval();
              }
            });
            return new common.PatternLazy<common.StringCatter, silver.langutil.pp.NDocument>() {
              
              public final silver.langutil.pp.NDocument eval(common.DecoratedNode context, common.StringCatter scrutineeIter) {
                
                common.StringCatter scrutinee = scrutineeIter;
                // Only these two strings are matched, in order. For example "]" yields the text
                // backslash-bracket, so it is not read as the end of the class it is printed into.
                if(scrutinee.equals("-")) {
                  return new silver.langutil.pp.Ptext(false, new common.StringCatter("\\-"));
                }
                if(scrutinee.equals("]")) {
                  return new silver.langutil.pp.Ptext(false, new common.StringCatter("\\]"));
                }
                 else {
                  return (silver.langutil.pp.NDocument)(matchFail.eval());
                }
              }
            }.eval(context, (common.StringCatter)(matchExpr.eval()));
          }
        })).eval();
      }
    })).eval();
  }
  catch (Throwable trace) {
    throw new common.exceptions.TraceException("Error while evaluating function silver:regex:escapeRegexClassChar", trace);
  }
}

public final static class Factory extends common.NodeFactory<silver.langutil.pp.NDocument> {
  public final silver.langutil.pp.NDocument invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
    // Forwards children[0] unevaluated; the annotation array is ignored.
    return PescapeRegexClassChar.invoke(originCtx, children[0]);
  }
  public final common.AppTypeRep getType() {
    // Same function type as escapeRegexChar: String -> Document.
    return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[0]), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:langutil:pp:Document"));
  }
  public final String toString() {
    return "silver:regex:escapeRegexClassChar";
  }
}
}
